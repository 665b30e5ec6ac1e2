/*
 * Builds and shows a themed tips dialog from a data-bound layout, with a title, content text and
 * up to two buttons, and reports the user's choice through DialogCallBack. The static factory
 * returns a BaseDialog, not an instance of this class. Both buttons dismiss the dialog before
 * calling back. A cancel event on the dialog itself also reports cancel().
 */
package com.dj.module.app.login.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.login.R;
import com.dj.module.app.login.databinding.DialogCommonTipsBinding;

public class NoBackCommonTipsDialog extends Dialog {


    public NoBackCommonTipsDialog(Context context) {
        super(context);
    }

    public static Dialog showInfoTipsDialog(Activity context, String title, String confirmStr, String cancelStr, String content, final DialogCallBack callBack) {
        final DialogCommonTipsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common_tips, null, false);
        final BaseDialog dialog = new BaseDialog(context, R.style.Dialog_FS);

        dialog.setContentView(binding.getRoot());
        binding.tvTitle.setText(title);
        // The content goes through the binding's time variable rather than a direct setText.
        binding.setTime(content);
        // A label judged blank by CollectionUtils.isNotBlack hides its button, so a blank
        // cancelStr gives a single-button dialog.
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
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The callback is optional. With null, the buttons only close the dialog.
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
        // dismiss() from a button does not fire this listener, so each way of closing reports
        // exactly one callback.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
                if (callBack != null) {
                    callBack.cancel();
                }
            }
        });
        dialog.show();
        // Applied after show(). Width is four fifths of the screen width and height is half of it,
        // in pixels. On a 1080-pixel screen, 1080 / 5 * 4 = 864 and 1080 / 2 = 540. Dividing first
        // drops the remainder, so a width of 1079 gives 860.
        dialog.getWindow().setLayout(getScreenWidth(context) / 5 * 4, getScreenWidth(context) / 2);
        return dialog;
    }

    private static int getScreenWidth(Context activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * comfirm comes from the confirm button. cancel comes from the cancel button or a cancel event
     * on the dialog.
     */
    public interface DialogCallBack {
        public void comfirm();

        public void cancel();
    }

}
