/*
 * Shows a themed prompt with a title, two content lines, up to two buttons and a five-second
 * countdown, then reports the outcome through DialogCallBack. A CountDownTimer refreshes the
 * countdown text each second. When it runs out, the timer closes the dialog and reports cancel(),
 * so doing nothing counts as cancelling. The dismiss listener ties the timer to the dialog's life,
 * so any close stops it.
 */
package com.dj.module.app.login.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.login.R;
import com.dj.module.app.login.databinding.DialogWechatLoginBinding;

public class WeChatToLoginDialog extends Dialog {

    public WeChatToLoginDialog(Context context) {
        super(context);
    }

    public static Dialog showInfoTipsDialog(Activity context, String title, String confirmStr, String cancelStr, String content1, String content2, final DialogCallBack callBack) {
        final DialogWechatLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wechat_login, null, false);
        final BaseDialog dialog = new BaseDialog(context, R.style.Dialog_FS);

        dialog.setContentView(binding.getRoot());
        binding.tvTitle.setText(title);
        binding.setContent1(content1);
        binding.setContent2(content2);
        // Starting countdown text, shown until the first tick updates it.
        binding.setContent3("5");
        if (!CollectionUtils.isNotBlack(confirmStr)) {
            binding.tvConfirm.setVisibility(View.GONE);
        } else {
            binding.tvConfirm.setText(confirmStr);
        }
        if (!CollectionUtils.isNotBlack(cancelStr)) {
            binding.tvCancel.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setText(cancelStr);
        }
        // Five seconds in one-second steps. It starts before the listeners are set and before the
        // dialog is shown.
        CountDownTimer timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                // Posted through ThreadUtils so the binding is touched on the UI thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // l is milliseconds left. Integer division plus one rounds up to whole
                        // seconds, e.g. 4999 gives 5 and 3998 gives 4.
                        binding.setContent3("" + (l / 1000 + 1));
                    }
                });
            }

            @Override
            public void onFinish() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Timeout path. It closes the dialog and reports cancel(); the dismiss
                        // listener then cancels the finished timer.
                        dialog.dismiss();
                        if (callBack != null) {
                            callBack.cancel();
                        }
                    }
                });
            }
        }.start();
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.comfirm();
                }
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.cancel();
                }
            }
        });
        // Back press and other cancel events report cancel(), like the cancel button.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
                if (callBack != null) {
                    callBack.cancel();
                }
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Without this, a dialog closed by a button would still get onFinish after five
                // seconds. That would dismiss it again and call cancel() a second time.
                timer.cancel();
            }
        });

        dialog.show();
        return dialog;
    }


    public interface DialogCallBack {
        public void comfirm();

        public void cancel();
    }

}
