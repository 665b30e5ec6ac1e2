/*
 * Runs a login screen. onCreate fills the routed extras, the title and a remembered account.
 * clickLoginBtn then checks the account, the agreement toggle and, on Android M and later, the
 * phone-state permission, before it shows an animation and calls LoginViewModel.userLogin. A reply
 * with status 10000 is kept in mLoginResponse and shown in a confirm dialog, whose positive button
 * hands it to viewModel.insertData. The screen then waits on the LiveDataBus key observed in
 * initEven: a message with what 505 saves the account, opens the main screen and removes this
 * screen and ChooseSchoolActivity.
 */
package com.dj.module.app.login.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.Listener.RxTextViewListenter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.RxTextViewUtil;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.common.util.LottieDialog;
import com.dj.module.app.common.util.SysSettingUtils;
import com.dj.module.app.common.util.ToastUtil;
import com.dj.module.app.login.R;
import com.dj.module.app.login.databinding.ActivityLoginBinding;
import com.dj.module.app.login.viewmodel.LoginViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * 登录界面
 */
public class LoginActivity extends AppBaseActivity {

    private ActivityLoginBinding binding;
    /**
     * Filled by the router from the "ServerName" extra. When it is null, the title falls back to
     * the group name and the main screen's isChildLogin extra becomes true.
     */
    String ServerName;

    /**
     * Read from the "isChildLogin" extra and kept at 0 when that extra is absent. It is sent to
     * userLogin, and the value 1 skips BindUUID after a successful login.
     */
    int isChildLogin;


    public LoginViewModel viewModel;
    /**
     * Set only through setAccount, for example from preferences in onCreate. clickLoginBtn refuses
     * to log in while it is blank, and initEven stores it under the group id after success.
     */
    private String account;

    /**
     * Holds the data of the last reply with status 10000 and non-null data. It stays null until
     * then, which is why initEven checks it before both uses.
     */
    private LoginResponse mLoginResponse;

    private LottieDialog lottieDialog;

    /**
     * Flipped by clickIvAgree; clickLoginBtn shows the service-contract toast and stops while it
     * is false.
     */
    private boolean isAgree = false; //默认不同意
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ServerName and isChildLogin are read below, because this call copies the
        // intent extras into them.
        ARouter.getInstance().inject(this);
        if (ServerName != null) {
            getToolBar().setTopTitle(ServerName);
        } else {
            getToolBar().setTopTitle(UserMgr.getGroupName());
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        //收集数据
        DataStatics.setDataStatics("login_page");
        // The saved CeServerEntity's group id is the preference key under which initEven stores
        // the account, so this restores the last account for that group, or "" when none was
        // saved. Without a saved entity, account stays null.
        if (null != SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class)) {
            setAccount((String) SharePreferenceUtils.get(LoginActivity.this, SharePreferenceUtils.getObject(AppMgr.application,
                    CeServerEntity.class).getGroupId(), ""));
        }
        initView();
        initEven();

    }

    private void initView() {
        // Shows the clear button on the helper's success callback and hides it on failure,
        // following the state RxTextViewUtil reports for the account field.
        RxTextViewUtil.Fun1(binding.edLoginAccount, new RxTextViewListenter() {
            @Override
            public void success() {
                binding.edLoginClean.setVisibility(View.VISIBLE);
            }

            @Override
            public void failure() {
                binding.edLoginClean.setVisibility(View.GONE);
            }
        });

        // Draws the check icon for the initial isAgree value.
        changeUi();
    }

    public void clickClean(View view) {
        binding.edLoginAccount.setText("");
    }


    public void clickIvAgree(View v) {
        // Redraws right after the flip so the icon keeps matching isAgree.
        isAgree = !isAgree;
        changeUi();
    }

    private void changeUi() {
        if (isAgree) {
            binding.ivLoginIsAgree.setImageResource(R.mipmap.login_check_hover_icon);
        } else {
            binding.ivLoginIsAgree.setImageResource(R.mipmap.login_check_normal_icon);
        }
    }

    /**
     * 跳转APP隐私协议
     */
    public void clickPrivacyPolicy(View v) {
        DataStatics.setDataStatics("privacy_policy");
        ARouter.getInstance().build("/moduleAppHome/baseWebViewActivity")
                .withString("url", "http://portal.example/appPage/privacy_policy.html")
                .withString("SubmenuName", ResUtils.getString(this, "module_app_mine_mineAbout_privacyPolicy"))
                .navigation();
    }

    /**
     * 跳到用户协议
     */
    public void clickAgreement(View v) {
        DataStatics.setDataStatics("user_protocol");
        ARouter.getInstance().build("/moduleAppHome/baseWebViewActivity")
                .withString("url", "http://portal.example/appPage/user_agreement.html")
                .withString("SubmenuName", ResUtils.getString(this, "module_app_mine_mineAbout_userAgreement"))
                .navigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set while this screen is resumed and cleared in onPause; the other login screen writes
        // the same flag.
        AppMgr.isInLoginActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppMgr.isInLoginActivity = false;
    }

    /**
     * 登录界面动画
     */
    private void lottie() {
        // Skipped when the activity is finishing, in which case lottieDialog keeps any earlier
        // value or stays null.
        if (!isFinishing()) {
            lottieDialog = new LottieDialog(this);
            lottieDialog.show();
        }
    }

    /**
     * 监听登录成功事件
     */
    private void initEven() {
        // The observation is tied to this activity's lifecycle; any message whose what is not 505
        // is ignored.
        LiveDataBus.get().with("MODULE_APP_LOGIN_LOGIN_EVEN", MessageModel.class).observe(this,
                messageModel -> {
                    if (messageModel.what == 505){
						// A child login, with isChildLogin equal to 1, skips binding the user id.
						if (mLoginResponse != null && 1 != isChildLogin) {
							//绑定用户id
							viewModel.BindUUID(mLoginResponse.getUserId());
						}
						// Stores the account under the group id, the same key onCreate reads, so
						// the next visit pre-fills it.
						if (UserMgr.getGroupId() != null){
							SharePreferenceUtils.put(LoginActivity.this, UserMgr.getGroupId(),getAccount());
						}

						//跳转到主界面
						ARouter.getInstance().build("/moduleAppHome/mainActivity").withBoolean("isRequest", true)
								.withBoolean("isChildLogin", ServerName == null ? true : false)
								.navigation();

						// By this point the main screen has been requested, with isRequest true
						// and with isChildLogin true exactly when ServerName is null. The login
						// statistic records the user number.
						if (mLoginResponse != null) {
							DataStatics.setDataStatics("login", "account", mLoginResponse.getUserNum());
						}
                        // Hides the login animation if it is still showing, before the screens are
                        // removed.
                        if (lottieDialog.isShowing()&&!isFinishing()){
                            lottieDialog.dismiss();
                        }
                        //结束当前及之前界面
                        ActivityManager.getInstance().removeActivity(LoginActivity.this);
                        // Both removals happen only after navigation to the main screen has been
                        // requested.
                        ActivityManager.getInstance().removeActivity(ChooseSchoolActivity.class);
					}
                });
    }

    /**
     * 登录按钮点击
     */
    public void clickLoginBtn(View V) {

        // Checks run in order, first a blank account and then a missing agreement, and each stops
        // with its own toast before any request.
        if (!CollectionUtils.isNotBlack(account)) {
            Toast.makeText(LoginActivity.this, R.string.module_app_login_login_prompt_inputAccount, Toast.LENGTH_SHORT).show();
            return;
        }
        if(!isAgree){
            Toast.makeText(this, R.string.module_app_login_login_service_contract, Toast.LENGTH_SHORT).show();
            return;
        }
        // Runtime permissions exist only from Android M, so older versions log in straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Observable<Permission> observable1 = new RxPermissions(LoginActivity.this)
                    .requestEachCombined(Manifest.permission.READ_PHONE_STATE);
            // Calls LottieLogin only when READ_PHONE_STATE is granted, and records the grant in
            // AppMgr.isHaveReadDevInfoPermission.
            observable1.subscribe(permission -> {
                if (permission.granted) {
                    AppMgr.isHaveReadDevInfoPermission = true;
                    LottieLogin();
                } else {
                    // True after a denial that may still be asked again, which gives a toast.
                    // False after a permanent denial, which opens the system permission settings
                    // through SysSettingUtils.
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.myToast("需要使用到设备信息权限",
                                AppMgr.application);
                    } else {
                        SysSettingUtils.toSysPermission(LoginActivity.this,
                                "手机设备信息");
                    }
                }
            });
        } else {
            LottieLogin();
        }
    }

    private void LottieLogin() {
        // The animation is shown before the request so that onCompleted has a dialog to dismiss.
        lottie();
        requestLogin();
    }

    private void requestLogin() {
        // isChildLogin is sent along with the account; the three callbacks below report the
        // request's outcome.
        viewModel.userLogin(account, isChildLogin, new RepositoryCallBack<BaseCallBean<LoginResponse>>() {
            @Override
            public void onFailure(Exception e) {
                //收集错误
                DataStatics.setDataStatics("login_error", "reason", e.getMessage());
                // A failure records the exception message as a login_error statistic and then
                // shows the generic network-error toast.
                Toast.makeText(LoginActivity.this, ResUtils.getString(LoginActivity.this,
                        "module_app_home_networkError"), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(BaseCallBean<LoginResponse> response) {
                // Only status 10000 with data counts as success. Any other reply, including status
                // 10000 with null data, shows the server's msg.
                if (response.getStatus() == 10000 && response.getData() != null) {
	                mLoginResponse = response.getData();
	                // Success does not leave the screen yet; the user first confirms the account
	                // in the dialog.
	                insertUserData();
                } else {
                    Toast.makeText(LoginActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCompleted() {
                // Dismisses the animation after either outcome. The dialog is null when lottie()
                // was skipped because the activity was finishing.
                if (lottieDialog != null) {
                    lottieDialog.dismiss();
                }
            }
        });
    }

    private void insertUserData() {
        String msg="";
        String userName="";
        String className="";
        // Each field stays "" when mLoginResponse is null, so the dialog can still be built.
        if (mLoginResponse!=null){
            msg=mLoginResponse.getUserNum();
        }
        if (mLoginResponse!=null){
            userName = mLoginResponse.getUserName();
        }
        if (mLoginResponse!=null){
            className = mLoginResponse.getClassName();
        }

        // Builds three labelled lines, for user number, user name and class name, with each label
        // taken from string resources.
        String message = ResUtils.getString(LoginActivity.this, "module_app_login_login_confirmdialog_userNum") + msg+"\n"
                +ResUtils.getString(LoginActivity.this, "module_app_login_login_confirmdialog_userName") + userName+"\n"
                +ResUtils.getString(LoginActivity.this, "module_app_login_login_confirmdialog_className") + className;

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.module_app_login_login_confirmdialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.module_app_login_login_determine, (dialog1, which) -> {
	                // Only the positive button passes the response and ServerName to insertData;
	                // the negative button just closes the dialog.
	                viewModel.insertData(mLoginResponse,ServerName);
                })
                .setNegativeButton(R.string.module_app_login_login_back, (dialog2, which) -> {

                })
                .create();
        dialog.show();
        // -1 and -2 are the positive and negative button ids. They are coloured after show,
        // because the buttons exist only from then on.
        dialog.getButton(-1).setTextColor(Color.BLACK);
        dialog.getButton(-2).setTextColor(Color.LTGRAY);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing animation so it does not outlive the activity window.
        if (lottieDialog != null) {
            if (lottieDialog.isShowing()) {
                lottieDialog.dismiss();
                lottieDialog = null;
            }
        }
    }

    /**
     * Read by initEven when it saves the account after a successful login.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }



}
