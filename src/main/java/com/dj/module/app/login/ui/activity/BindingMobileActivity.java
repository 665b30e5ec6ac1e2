/*
 * Screen that links a phone number to the account given by the openid extra, using name, phone and
 * code fields bound through a RegisterEntity. Requesting a code checks the phone, asks the view
 * model to send a code of type 2 and, once the send succeeds, runs a 60-second countdown on the
 * code button. Submitting checks for blank fields and sends openid, phone, name, avatar URL and
 * code. On success it returns the phone to the caller with result code 118 and finishes. Each
 * request shows the loading dialog, and its onFinish callback dismisses it.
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
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.login.R;
import com.dj.module.app.login.databinding.ActivityBindingMobileBinding;
import com.dj.module.app.login.entity.RegisterEntity;
import com.dj.module.app.login.viewmodel.BindingMobileViewModel;

/**
 * 功能描述：绑定手机号码
 */
public class BindingMobileActivity extends AppBaseActivity {
    /**
     * The caller receives this code together with a "phone" extra in the result intent.
     */
    private static final int RESULT_CODE = 118;
    public BindingMobileViewModel mViewModel;
    private ActivityBindingMobileBinding binding;
    private CountDownTimer mTimer;
    private RegisterEntity mEntity;
    /**
     * Filled from intent extras by the injection call in onCreate; each stays null when its extra
     * is absent.
     */
    @Autowired
    String openid;
    @Autowired
    String headImgUrl;
    @Autowired
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_mobile);
        // Injection must run before the phone field is read just below; otherwise the prefill
        // would always be skipped.
        ARouter.getInstance().inject(this);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        // The click handlers read this entity, so they depend on onCreate having run.
        mEntity = new RegisterEntity();
        if (CollectionUtils.isNotBlack(phone)) {
            mEntity.setPhone(phone);
        }
        binding.setEntity(mEntity);
        // ViewModelProviders returns the same view model instance for this activity across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(BindingMobileViewModel.class);
        initEven();
    }

    private void initEven() {
    }

    /**
     * 绑定提交
     */
    public void clickSubmitBtn(View view) {
        // Declared final so that the success callback can put it in the result intent.
        final String phone = mEntity.getPhone();
        String name = mEntity.getName();
        final String verificationCode = mEntity.getVerificationCode();
        // The checks run in this order: name, phone, code. The first blank one shows its toast and
        // stops. The phone's format is not checked on this path.
        if (!CollectionUtils.isNotBlack(name)) {
            ToastUtils.showShort("请输入您的姓名");
            return;
        }
        if (!CollectionUtils.isNotBlack(phone)) {
            ToastUtils.showShort("请输入您的手机号");
            return;
        }
        if (!CollectionUtils.isNotBlack(verificationCode)) {
            ToastUtils.showShort("请输入您的验证码");
            return;
        }
        showLoadingDialog();
        mViewModel.saveAccount(openid, phone, name, headImgUrl, verificationCode, new DataCallBack<BaseCallBean>() {
            @Override
            public void onSuccess(BaseCallBean bean) {
                ToastUtils.showShort(bean.getMsg());
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                setResult(RESULT_CODE, intent);
                finish();
            }

            @Override
            public void onFailure(String data) {
                ToastUtils.showShort(data);
            }

            @Override
            public void onFinish() {
                // Dismisses the loading dialog that was shown before the request.
                super.onFinish();
                dismissLoadingDialog();
            }
        });

    }

    /**
     * 获取验证码
     */
    public void clickGetVerificationCode(View view) {
        String phone = mEntity.getPhone();
        if (!CollectionUtils.isNotBlack(phone)) {
            ToastUtils.showShort("请输入您的手机号");
            return;
        }
        // Uses RegexUtils.isMobileSimple to check the format of a number that is already known to
        // be non-blank.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输正确的手机号");
            return;
        }
        showLoadingDialog();
        // Code type 2 is sent here; the password screen sends 3.
        mViewModel.sendVerifiableCode(phone, 2, new DataCallBack<BaseCallBean>() {
            @Override
            public void onSuccess(BaseCallBean data) {
                ToastUtils.showShort(data.getMsg());
                // The countdown starts only after the view model reports that the send succeeded.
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
        // Runs for 60000 ms with 1000 ms ticks. Integer division gives whole seconds; for example,
        // 59400 ms shows 59.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The button stays disabled for the whole countdown, which blocks repeat
                        // requests.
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
                        // Re-enabled with a resend label once the 60 seconds end.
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
        // mTimer is null if no code was ever sent; otherwise cancelling stops ticks that would
        // touch the binding after destroy.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }


}
