/*
 * Resets a password by phone number. Tapping get-code reads the phone and shows a locally drawn
 * image captcha, and only a correct captcha sends the SMS request. A 510 result starts a 60-second
 * cooldown and stores the SMS message id, which submit later sends with the phone, SMS code and
 * new password. Inputs are copied into fields on each click and passed to ForgetPwdViewModel, and
 * all results come back through its handle LiveData observed in initEven.
 */
package com.dj.module.app.login.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.RandomCodeUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.util.LottieDialog;
import com.dj.module.app.login.R;
import com.dj.module.app.login.databinding.ActivityLoginForgetpwdBinding;
import com.dj.module.app.login.viewmodel.ForgetPwdViewModel;

public class ForgetPasswordActivity extends AppBaseActivity {
    private ForgetPwdViewModel viewModel;
    private ActivityLoginForgetpwdBinding binding;
    /**
     * 加载框
     */
    private LottieDialog lottieDialog;

    private String phone;
    private String password;
    private String confirmpwd;
    private String code;
    /**
     * Current get-code button text; setCodeTimer keeps this field and the view in step.
     */
    private String codeTimer;
    private int num = 1;
    /**
     * obj of the most recent 510 event; it stays null until an SMS has been sent, and submit
     * passes it as is.
     */
    private String codemsgid;
    /**
     * Lowercased text of the captcha image now shown, replaced each time a new image is drawn.
     */
    private String realCode;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_login_login_forgetPassword"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_forgetpwd);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(ForgetPwdViewModel.class);
        // Must follow the binding assignment, because setCodeTimer writes to the bound get-code
        // view.
        setCodeTimer(ResUtils.getString(this, "module_app_login_forgetPwd_getCode"));
        initEven();
        //获取验证码：读回输入的手机号（单向绑定），先过图片验证码
        binding.tvForgetPwdForgetCode.setOnClickListener(v -> {
            setPhone(binding.edForgetPwdPhone.getText().toString());
            dialogShow();
        });
        //提交：读回输入的手机号、验证码、新密码和确认密码（单向绑定），两次密码一致才连同短信的 msgid 提交
        binding.btForgetPwdForgetSubmit.setOnClickListener(v -> {
            setPhone(binding.edForgetPwdPhone.getText().toString());
            setCode(binding.edForgetPwdCode.getText().toString());
            setPassword(binding.edForgetPwdPassword.getText().toString());
            setConfirmpwd(binding.edForgetPwdConfirmpwd.getText().toString());
            // Only equality is checked here, so two empty password fields pass and are submitted.
            if (!getPassword().equals(getConfirmpwd())) {
                Toast.makeText(this, R.string.module_app_login_setPassword_prompt_notequals, Toast.LENGTH_SHORT).show();
                return;
            }
            // A new loading dialog is shown for each submit; the 518, 519, 502 and 0 handlers
            // dismiss it.
            lottie();
            viewModel.forget(getPhone(), getCode(), codemsgid, getPassword(), getApplication());
        });
    }

    /**
     * 事件监听
     */
    private void initEven() {
        // Code 510 means the SMS was sent: it starts the countdown and keeps obj as codemsgid.
        // Code 518 means success and closes this activity. Codes 519, 502 and 0 show obj and dismiss
        // the loading dialog. Code 512 shows obj only.
        viewModel.getHandleLiveEven().observe(this, (MessageModel messageModel) -> {
            switch (messageModel.what) {
                case 510:
                    Timer();
                    Toast.makeText(this, R.string.module_app_login_register_prompt_codeSent, Toast.LENGTH_SHORT).show();
                    codemsgid = (String) messageModel.obj;
                    break;
                case 519:
                    if (lottieDialog != null) {
                        lottieDialog.dismiss();
                    }
                    Toast.makeText(this, (String) messageModel.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 518:
                    if (lottieDialog != null) {
                        lottieDialog.dismiss();
                    }
                    Toast.makeText(this, R.string.module_app_login_setPassword_prompt_setSuccess, Toast.LENGTH_SHORT).show();
                    ActivityManager.getInstance().removeActivity(this);
                    break;
                case 512:
                    Toast.makeText(this, (String) messageModel.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 502:
                case 0:
                    if (lottieDialog != null) {
                        lottieDialog.dismiss();
                    }
                    Toast.makeText(this, (String) messageModel.obj, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 图片验证码dialog弹窗
     */
    private void dialogShow() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MenuDialog).create();
        View outerView = this.getLayoutInflater().inflate(R.layout.activity_login_verificationcode_dialog, null);
        dialog.setView(outerView);
        dialog.show();
        Window window = dialog.getWindow();
        // window.setContentView replaces the content after show(), so every view below is looked
        // up from the window rather than from outerView.
        window.setContentView(R.layout.activity_login_verificationcode_dialog);

        // Back and outside taps are ignored; only Cancel or a correct captcha close the dialog.
        dialog.setCancelable(false);
        final EditText etCode = window.findViewById(R.id.ed_register_code);
        final ImageView ivCode = window.findViewById(R.id.iv_register_code);
        TextView tvSure = window.findViewById(R.id.tv_register_sure);
        TextView tvCancel = window.findViewById(R.id.tv_register_cancel);

        ivCode.setImageBitmap(RandomCodeUtils.getInstance().createBitmap());
        // The code is read right after each new image and lowercased, and input is lowercased too,
        // so the check ignores case: typing "AbC" matches "abc".
        realCode = RandomCodeUtils.getInstance().getCode().toLowerCase();

        ivCode.setOnClickListener(v -> {
            ivCode.setImageBitmap(RandomCodeUtils.getInstance().createBitmap());
            realCode = RandomCodeUtils.getInstance().getCode().toLowerCase();
        });

        tvSure.setOnClickListener(v -> {
            String code = etCode.getText().toString().toLowerCase();
            if (code.equals(realCode)) {
                // Uses the phone captured when get-code was tapped; the dialog closes only after
                // the request is started.
                viewModel.getSMS(getPhone(), getApplication());
                dialog.dismiss();
            } else {
                // A wrong entry is echoed in the toast and a new image replaces the old one, so
                // the next attempt must match the new code.
                Toast.makeText(this, code + "验证码错误", Toast.LENGTH_SHORT).show();
                ivCode.setImageBitmap(RandomCodeUtils.getInstance().createBitmap());
                realCode = RandomCodeUtils.getInstance().getCode().toLowerCase();
            }
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * 定时器显示
     */
    private void Timer() {
        // Counts down 60 s with 1 s ticks and keeps the get-code button disabled the whole time.
        // Integer division truncates, so 59,999 ms left shows as 59. Each 510 event starts another
        // timer in place of the previous one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvForgetPwdForgetCode.setEnabled(false);
                setCodeTimer("重新获取(" + millisUntilFinished / 1000 + "秒)");
            }

            @Override
            public void onFinish() {
                binding.tvForgetPwdForgetCode.setEnabled(true);
                setCodeTimer("重新获取验证码");
            }
        }.start();
    }

    private void lottie() {
        lottieDialog = new LottieDialog(this);
        lottieDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before teardown so a pending tick cannot update the binding after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmpwd() {
        return confirmpwd;
    }

    public void setConfirmpwd(String confirmpwd) {
        this.confirmpwd = confirmpwd;
    }

    public String getCodeTimer() {
        return codeTimer;
    }

    public void setCodeTimer(String codeTimer) {
        this.codeTimer = codeTimer;
        // Sets the view directly, because the layout binding does not push this field back to the
        // screen.
        binding.tvForgetPwdForgetCode.setText(codeTimer);
    }
}
