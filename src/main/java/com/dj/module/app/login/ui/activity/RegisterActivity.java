/*
 * Registration screen backed by a data-bound RegisterEntity. The submit handler validates the
 * phone, both passwords and the verification code, then sends the MD5 of the password to
 * RegisterViewModel.registerAccount. On success it returns the phone and the plaintext password to
 * the caller with result code 112 and finishes. The get-code handler checks the phone format
 * before calling sendVerifiableCode, and a successful send starts a 60-second countdown on the
 * code button. Each request shows the loading dialog first and dismisses it in onFinish.
 */
package com.dj.module.app.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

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
import com.dj.module.app.login.databinding.ActivityLoginRegisterBinding;
import com.dj.module.app.login.entity.RegisterEntity;
import com.dj.module.app.login.viewmodel.RegisterViewModel;

public class RegisterActivity extends AppBaseActivity {
    private ActivityLoginRegisterBinding binding;
    /**
     * Bound to the layout through setEntity; both click handlers read user input back from it, so
     * it is created in onCreate before any click can happen.
     */
    private RegisterEntity mEntity;
    /**
     * Null until the first successful code request; each success assigns a new timer, and
     * onDestroy cancels the latest one.
     */
    private CountDownTimer mTimer;
    /**
     * Package-private so the ARouter injector can assign it from the "phone" extra.
     */
    String phone;
    public RegisterViewModel registerViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_login_register);
        // Must run before the phone check below, because this call is what assigns phone from the
        // Intent.
        ARouter.getInstance().inject(this);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        mEntity = new RegisterEntity();
        binding.setEntity(mEntity);
        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        // A phone passed in pre-fills the entity so the form shows it on open.
        if (CollectionUtils.isNotBlack(phone)) {
            mEntity.setPhone(phone);
        }
        initEven();
    }
    //注册
    public void clickSubmitBtn(View view) {
        String phone = mEntity.getPhone(),
                password = mEntity.getPassword(),
                surePassword = mEntity.getSurePassword(),
                verificationCode = mEntity.getVerificationCode();
        // Checks run in field order and return at the first failure, so only one toast shows; with
        // phone and password both empty, only the phone prompt appears.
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
        // Reached only after every field has passed its blank check.
        if (!password.equals(surePassword)) {
            ToastUtils.showShort("两次密码不一致，请重新输入");
            return;
        }
        showLoadingDialog();
        //密码加密
        String encryptedPassword = EncryptionUtils.md5(password);
        registerViewModel.registerAccount(phone, encryptedPassword, verificationCode, new DataCallBack<BaseCallBean>() {
            @Override
            public void onSuccess(BaseCallBean callBean) {
                ToastUtils.showShort(callBean.getMsg());
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                intent.putExtra("password", password);
                // The caller gets the phone and the plaintext password back under result code 112.
                setResult(112, intent);
                finish();
            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }

            @Override
            public void onFinish() {
                // The dialog opened before the request is closed here rather than separately in
                // onSuccess and onFailure.
                super.onFinish();
                dismissLoadingDialog();
            }
        });
    }
    //获取验证码
    public void clickGetVerificationCode(View view) {
        // Focus moves to the code field before validation, so it moves even when the phone check
        // then fails.
        binding.etVerificationCode.setFocusable(true);
        binding.etVerificationCode.setFocusableInTouchMode(true);
        binding.etVerificationCode.requestFocus();
        String phone = mEntity.getPhone();
        if (!CollectionUtils.isNotBlack(phone)) {
            ToastUtils.showShort("请输入您的手机号");
            return;
        }
        // A blank phone has already returned above, so this only judges the number's format.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输正确的手机号");
            return;
        }
        showLoadingDialog();
        registerViewModel.sendVerifiableCode(phone, 1, new DataCallBack<BaseCallBean>() {
            @Override
            public void onSuccess(BaseCallBean callBean) {
                ToastUtils.showShort(callBean.getMsg());
                // The countdown starts only after a successful send, so a failed send leaves the
                // button enabled.
                RegisterActivity.this.Timer();
            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }
        });
    }
    private void Timer(){
        // Runs for 60000 ms with a tick every 1000 ms; the label shows whole seconds by integer
        // division, so millisUntilFinished 59400 shows 59.
        mTimer = new CountDownTimer(1000 * 60, 1000) {//60秒倒计时
            @Override
            public void onTick(final long millisUntilFinished) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Disabled on every tick, which keeps the button off for the whole
                        // countdown.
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
                        // Re-enables the button when the countdown ends and switches to the retry
                        // label.
                        binding.tvRegisterCode.setEnabled(true);
                        setCodeTimer("重新获取验证码");
                    }
                });
            }
        };
        mTimer.start();
    }
    private void setCodeTimer(String text) {
        binding.tvRegisterCode.setText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimer stays null if no code was ever sent; cancelling stops later ticks from reaching
        // the binding after destruction.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private void initEven() {

    }
}
