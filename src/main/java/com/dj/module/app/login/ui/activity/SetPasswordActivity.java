/*
 * Password-setting screen. clickCompleteBtn validates both fields, calls SetPwdViewModel.setPdw
 * with the injected userid and shows a LottieDialog. Outcomes arrive as MessageModel events on the
 * "Face_Enter_Even" LiveDataBus channel, observed from onCreate. Codes 515 to 517 close the
 * dialog, and 515 also sets isSetting and requests the school config. Code 2 carries a boolean
 * that picks face registration or the home screen, and both routes remove this activity and the
 * register, login and school-choosing activities from ActivityManager; once isSetting is true,
 * onResume routes home.
 */
package com.dj.module.app.login.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.AppValidationUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.util.LottieDialog;
import com.dj.module.app.login.R;
import com.dj.module.app.login.databinding.ActivityLoginSetpwdBinding;
import com.dj.module.app.login.viewmodel.SetPwdViewModel;

public class SetPasswordActivity extends AppBaseActivity {
    private ActivityLoginSetpwdBinding binding;
    public SetPwdViewModel viewModel;
    private String password, confirmpwd;

    /**
     * Assigned only by lottie(), which clickCompleteBtn calls right after setPdw; event cases 515
     * to 517 dismiss this instance.
     */
    private LottieDialog lottieDialog;
    private Boolean isVerify = true;
    /**
     * Set by event 515; from then on every onResume routes to the home screen.
     */
    private Boolean isSetting = false;

    /**
     * Package-private so the ARouter injector can assign it from the "userid" extra.
     */
    String userid;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_login_setPassword_setPassword"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_setpwd);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        // Runs in onCreate, before any click or event handler can read userid.
        ARouter.getInstance().inject(this);
        viewModel = ViewModelProviders.of(this).get(SetPwdViewModel.class);
        initEven();

    }

    private void initEven() {
        // This activity is the lifecycle owner, so the observer follows the activity's lifecycle.
        LiveDataBus.get().with("Face_Enter_Even", MessageModel.class).observe(this, (model) -> {
            switch (model.what) {
                case 0:
                    Toast.makeText(this, (String) model.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 515:
                    lottieDialog.dismiss();
                    isSetting = true;
                    viewModel.getSchoolConfig(UserMgr.getGroupId());
                    break;
                case 516:
                    lottieDialog.dismiss();
                    Toast.makeText(this, (String) model.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 517:
                    lottieDialog.dismiss();
                    Toast.makeText(this, (String) model.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    // obj is cast to boolean; true posts event 506 on the login channel and opens
                    // face registration with this userid and status 1.
                    if ((boolean) model.obj) {
                        LiveDataBus.get().with("MODULE_APP_LOGIN_LOGIN_EVEN").setValue(new MessageModel(506));
                        ARouter.getInstance().build("/moduleAppFace/faceRegisterActivity").withString("userid", userid).withInt("status", 1).navigation();
                        // Same removals as initARout, made after the face-register route instead
                        // of the home route.
                        ActivityManager.getInstance().removeActivity(this);
                        ActivityManager.getInstance().removeActivity(RegisterActivity.class);
                        ActivityManager.getInstance().removeActivity(LoginActivity.class);
                        ActivityManager.getInstance().removeActivity(ChooseSchoolActivity.class);
                    } else {
                        // False goes straight to the home screen and then shows the success
                        // prompt.
                        initARout();
                        Toast.makeText(this, R.string.module_app_login_setPassword_prompt_setSuccess, Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }

        });
    }

    public void initARout() {
        ARouter.getInstance().build("/moduleAppHome/mainActivity").navigation();
        // Navigation is requested first, and the flow's earlier screens are removed afterwards.
        ActivityManager.getInstance().removeActivity(this);
        ActivityManager.getInstance().removeActivity(RegisterActivity.class);
        ActivityManager.getInstance().removeActivity(LoginActivity.class);
        ActivityManager.getInstance().removeActivity(ChooseSchoolActivity.class);
    }

    //设置密码
    public void clickCompleteBtn(View view) {
        //布局为单向绑定，输入的密码由此读回
        setPassword(binding.edSetPasswordPassword.getText().toString());
        // Both fields are read into the fields before any check runs.
        setConfirmpwd(binding.edSetPasswordConfirmpwd.getText().toString());
        // Checks return at the first failure, in this order: empty password, empty confirmation,
        // either value failing isPassword, then a mismatch; a filled password with an empty
        // confirmation shows only the confirmation prompt.
        if ("".equals(getPassword())) {
            Toast.makeText(this, R.string.module_app_login_setPassword_prompt_inputPwd, Toast.LENGTH_SHORT).show();
        } else if ("".equals(getConfirmpwd())) {
            Toast.makeText(this, R.string.module_app_login_setPassword_prompt_inputConfirmPwd, Toast.LENGTH_SHORT).show();
        } else if (!(AppValidationUtils.isPassword(getPassword()) && AppValidationUtils.isPassword(getConfirmpwd()))) {
            Toast.makeText(this, R.string.module_app_login_setPassword_prompt_inputMixedPwd, Toast.LENGTH_SHORT).show();
        } else if (!getPassword().equals(getConfirmpwd())) {
            Toast.makeText(this, R.string.module_app_login_setPassword_prompt_notequals, Toast.LENGTH_SHORT).show();
        }else {
            // No callback is passed here; the dialog shown next stays up until one of the event
            // cases 515 to 517 dismisses it.
            viewModel.setPdw(userid, getPassword());
            lottie();
        }
    }

    private void lottie() {
        // Each call builds a new dialog and replaces the previous reference.
        lottieDialog = new LottieDialog(this);
        lottieDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isSetting becomes true only through event 515, so a resume before that stays on this
        // screen.
        if(isSetting){
            initARout();
        }
    }

    /**
     * These accessors hold the values clickCompleteBtn reads from the two EditTexts.
     */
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

}
