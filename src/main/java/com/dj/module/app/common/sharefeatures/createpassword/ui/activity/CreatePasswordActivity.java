/*
 * Screen where a user sets a new password: two fields are typed, checked locally, then handed to
 * CreatePasswordViewModel, whose result comes back on the LiveDataBus key
 * "MODULE_APP_COMMON_CREATEPWD_EVEN". ARouter injection fills userid and page1 from intent extras
 * during onCreate, and both are passed to the view model on submit. The entry texts are held in
 * newpwd and confirmpwd, which validation reads and the show/hide toggles use to place the caret.
 * On a success event the screen signals the login module to sign in again and removes itself
 * through ActivityManager.
 */
package com.dj.module.app.common.sharefeatures.createpassword.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.Listener.IEditTextChangeListener;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.AppValidationUtils;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.WorksSizeCheckUtil;
import com.dj.module.app.common.R;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.databinding.ActivityCreatePasswordBinding;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.sharefeatures.createpassword.viewmodel.CreatePasswordViewModel;

@Route(path = "/moduleAppCommom/createPasswordActivity")
public class CreatePasswordActivity extends AppBaseActivity {

    ActivityCreatePasswordBinding binding;
    private CreatePasswordViewModel viewModel;

    /**
     * 是否明文显示密码
     */
    private Boolean isShowNewPwd, isShowConfirmPwd = isShowNewPwd = true;
    /**
     * Both start as empty strings, so the checks in clickDetermineBtn compare against "" rather
     * than null; they change only through the public setters below.
     */
    private String newpwd = "", confirmpwd = "";

    /**
     * ARouter.inject in onCreate fills these from the "userid" and "page1" extras; they stay null
     * if an extra is absent.
     */
    @Autowired
    String userid, page1;

    /**
     * Opens this screen by its route path with both values as extras, then records an
     * "update_pwd_page" statistic whose "from" value is page1.
     */
    public static void navigation(String userid,String page1) {
        ARouter.getInstance().build("/moduleAppCommom/createPasswordActivity").withString("userid", userid).withString("page1", page1).navigation();
        // 数据统计
        DataStatics.setDataStatics("update_pwd_page", "from", page1);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_common_createPwd_createPwd"));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_password);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(CreatePasswordViewModel.class);
        // Injection runs inside onCreate, before any click handler can fire, so userid and page1
        // are set by the time clickDetermineBtn sends them.
        ARouter.getInstance().inject(this);
        initView();
        initEven();
    }

    /**
     * Watches both password fields and swaps the submit button's background to the hover image
     * once both hold text, and back to the normal image otherwise; this code changes only the
     * background, and clickDetermineBtn repeats the empty checks itself.
     */
    private void initView() {

        // 所有必填选项都填上才变更确定按钮颜色
        new WorksSizeCheckUtil.textChangeListener(binding.btCreatePwdDetermine)
                .addAllEditText(binding.etCreatePwdNewpwd, binding.etCreatePwdConfirmPwd);

        // 输入监听
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean hasAllValue) {
                if (hasAllValue) {
                    binding.btCreatePwdDetermine.setBackgroundResource(R.mipmap.createpwd_determine_hover_bg);
                } else {
                    binding.btCreatePwdDetermine.setBackgroundResource(R.mipmap.createpwd_determine_normal_bg);
                }
            }
        });
    }

    private void initEven() {
        // The observer is bound to this activity's lifecycle, so events arrive on the main thread
        // only while the activity is active, and the observer is dropped on destroy. Only code 6,
        // success, is handled; any other code falls through the switch with no action.
        LiveDataBus.get().with("MODULE_APP_COMMON_CREATEPWD_EVEN", MessageModel.class).observe(this, messageModel -> {
            switch (messageModel.what) {
                case 6:
                    // 通知重新登录
                    LiveDataBus.get().with("MODULE_APP_LOGIN_LOGIN_EVEN").setValue(new MessageModel(505));

                    Toast.makeText(this, R.string.module_app_common_createPwd_prompt_updateSuccess, Toast.LENGTH_LONG).show();
                    ActivityManager.getInstance().removeActivity(this);
                    break;
            }
        });

    }

    /**
     * 新密码显藏
     */
    public void clickNewPwdHidepass(View view) {
        // Both flags start true, because the chained initializer also sets isShowNewPwd, so the
        // first tap reveals the text with the see-pass icon and each later tap flips it back.
        // setSelection puts the caret at the end after the transformation change; newpwd must
        // match the field's text, since a longer index would be out of range.
        if (isShowNewPwd) {
            binding.ivCreatePwdNewpwdHidepass.setImageResource(R.mipmap.pwd_seepass);
            binding.etCreatePwdNewpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.etCreatePwdNewpwd.setSelection(newpwd.toString().length());
        } else {
            binding.ivCreatePwdNewpwdHidepass.setImageResource(R.mipmap.pwd_hidepass);
            binding.etCreatePwdNewpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.etCreatePwdNewpwd.setSelection(newpwd.toString().length());
        }
        isShowNewPwd = !isShowNewPwd;
    }

    /**
     * 再次确认密码显藏
     */
    public void clickConfirmPwdHidepass(View view) {

        // Mirrors clickNewPwdHidepass for the confirm field, using confirmpwd for the caret
        // position.
        if (isShowConfirmPwd) {
            binding.ivCreatePwdConfirmPwdHidepass.setImageResource(R.mipmap.pwd_seepass);
            binding.etCreatePwdConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.etCreatePwdConfirmPwd.setSelection(confirmpwd.toString().length());
        } else {
            binding.ivCreatePwdConfirmPwdHidepass.setImageResource(R.mipmap.pwd_hidepass);
            binding.etCreatePwdConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.etCreatePwdConfirmPwd.setSelection(confirmpwd.toString().length());
        }
        isShowConfirmPwd = !isShowConfirmPwd;
    }

    /**
     * 确定按钮
     */
    public void clickDetermineBtn(View view) {
        // Checks run in this order and stop at the first failure, each with its own toast: empty
        // new password, new password rejected by AppValidationUtils.isPassword, empty
        // confirmation, confirmation rejected, then mismatch. For example, two strings that each
        // pass isPassword but differ in one character reach the last check and show the not-equals
        // prompt.
        if ("".equals(newpwd)) {
            Toast.makeText(this,R.string.module_app_common_createPwd_prompt_inputNewPwd, Toast.LENGTH_SHORT).show();
        } else if (!AppValidationUtils.isPassword(newpwd)) {
            Toast.makeText(this, R.string.module_app_common_createPwd_prompt_setNewMixedPwd, Toast.LENGTH_SHORT).show();
        } else if ("".equals(confirmpwd)) {
            Toast.makeText(this, R.string.module_app_common_createPwd_prompt_inputConfirmPwd, Toast.LENGTH_SHORT).show();
        } else if (!AppValidationUtils.isPassword(confirmpwd)) {
            Toast.makeText(this, R.string.module_app_common_createPwd_prompt_setNewMixedPwd, Toast.LENGTH_SHORT).show();
        } else if (!confirmpwd.equals(newpwd)) {
            Toast.makeText(this,R.string.module_app_common_createPwd_prompt_notequals, Toast.LENGTH_SHORT).show();
        } else {
            // This call is reached only when both strings are non-empty, accepted and equal; the
            // result arrives later through the observer set up in initEven.
            viewModel.createPdw(userid, newpwd,page1);
        }
    }

    public String getNewpwd() {
        return newpwd;
    }

    public void setNewpwd(String newpwd) {
        this.newpwd = newpwd;
    }

    public String getConfirmpwd() {
        return confirmpwd;
    }

    public void setConfirmpwd(String confirmpwd) {
        this.confirmpwd = confirmpwd;
    }
}
