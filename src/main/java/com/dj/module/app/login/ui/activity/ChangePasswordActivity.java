/*
 * Password reset screen where the user enters a phone number, the new password twice and a
 * verification code into a RegisterEntity bound to the layout. Requesting a code focuses the code
 * field, checks the phone, asks the view model to send a code of type 3, and on success runs a
 * 60-second countdown on the code button. Submitting checks for blank fields and matching
 * passwords, then sends the phone, the MD5 hash of the password and the code. On success it
 * returns the phone to the caller with result code 112 and finishes.
 */
package com.dj.module.app.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.EncryptionUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.login.R;
import com.dj.module.app.login.databinding.ActivityChangePasswordBinding;
import com.dj.module.app.login.entity.RegisterEntity;
import com.dj.module.app.login.viewmodel.ChangePasswordViewModel;

public class ChangePasswordActivity extends AppBaseActivity {
    public ChangePasswordViewModel registerViewModel;
    private ActivityChangePasswordBinding binding;
    private CountDownTimer mTimer;
    private RegisterEntity mEntity;
    /**
     * Filled from the "phone" extra by the injection call in onCreate; null when the extra is
     * absent.
     */
    @Autowired
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        // Injection must run before phone is read below, or the entity is never prefilled.
        ARouter.getInstance().inject(this);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        mEntity = new RegisterEntity();
        if (CollectionUtils.isNotBlack(phone)) {
            mEntity.setPhone(phone);
        }
        binding.setEntity(mEntity);
        // ViewModelProviders keeps the same view model instance across configuration changes.
        registerViewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
        initEven();
    }

    private void initEven() {
    }

    /**
     * 提交
     */
    public void clickSubmitBtn(View view) {
        final String phone = mEntity.getPhone();
        String password = mEntity.getPassword();
        String surePassword = mEntity.getSurePassword();
        String verificationCode = mEntity.getVerificationCode();
        // The checks run in this order: phone, password, confirmation, code, then equality. The
        // first failure shows its toast and returns.
        if (!CollectionUtils.isNotBlack(phone)) {
            ToastUtils.showShort("请输入您的手机号");
            return;
        }
        if (!CollectionUtils.isNotBlack(password)) {
            ToastUtils.showShort("请输入您的登录密码");
            return;
        }
        if (!CollectionUtils.isNotBlack(surePassword)) {
            ToastUtils.showShort("请输入确认密码");
            return;
        }
        if (!CollectionUtils.isNotBlack(verificationCode)) {
            ToastUtils.showShort("请输入您的验证码");
            return;
        }
        // Safe to call equals here because the blank checks above have already rejected a null
        // password.
        if (!password.equals(surePassword)) {
            ToastUtils.showShort("两次密码不一致，请重新输入");
            return;
        }
        showLoadingDialog();
        // Only this hash is sent; the confirmation is used only for the local equality check.
        final String encryptedPassword = EncryptionUtils.md5(password);
        registerViewModel.changePwd(phone, encryptedPassword, verificationCode, new DataCallBack<BaseCallBean>() {
            @Override
            public void onSuccess(BaseCallBean data) {
                ToastUtils.showShort(data.getMsg());
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                // The caller receives result code 112 with a "phone" extra holding the number that
                // was reset.
                setResult(112, intent);
                finish();
            }

            @Override
            public void onFailure(String data) {
                ToastUtils.showShort(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the loading dialog on every outcome of the request.
                dismissLoadingDialog();
            }
        });

    }

    /**
     * 获取验证码
     */
    public void clickGetVerificationCode(View view) {
        // The focus moves to the code field before validation, so it happens even when the phone
        // check fails.
        binding.etVerificationCode.setFocusable(true);
        binding.etVerificationCode.setFocusableInTouchMode(true);
        binding.etVerificationCode.requestFocus();
        final String phone = mEntity.getPhone();
        if (!CollectionUtils.isNotBlack(phone)) {
            ToastUtils.showShort("请输入您的手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输正确的手机号");
            return;
        }
        showLoadingDialog();
        // Code type 3 is sent here; the binding screen sends 2.
        registerViewModel.sendVerifiableCode(phone, 3, new DataCallBack<BaseCallBean>() {
            @Override
            public void onSuccess(BaseCallBean data) {
                ToastUtils.showShort(data.getMsg());
                // The countdown begins only after the send succeeds.
                Timer();
            }

            @Override
            public void onFailure(String data) {
                ToastUtils.showShort(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 倒计时
     */
    private void Timer() {
        // Runs for 60 seconds in 1-second ticks; for example, 30999 ms remaining shows 30 after
        // integer division.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The button is disabled for the whole countdown.
                        binding.tvRegisterCode.setEnabled(false);
                        setCodeTimer("获取验证码(" + millisUntilFinished / 1000 + "秒)");
                    }
                });
            }

            @Override
            public void onFinish() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The button is re-enabled with a resend label when the timer ends.
                        binding.tvRegisterCode.setEnabled(true);
                        setCodeTimer("重新获取验证码");
                    }
                });
            }
        };
        mTimer.start();
    }


    private void setCodeTimer(String content) {
        binding.tvRegisterCode.setText(content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if no code was requested; otherwise cancelling stops the timer from updating the
        // binding after destroy.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }


}
