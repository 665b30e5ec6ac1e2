/*
 * Runs a login screen that offers phone-and-password login and WeChat login through ShareSDK. Both
 * paths first check the agreement toggle and ask for the phone-state permission. The password is
 * MD5-hashed before LoginToPatriarchViewModel.parentLogin is called, and the openid from a WeChat
 * authorisation goes to weChatLogin. The register and phone-binding screens are started with
 * REQUEST_CODE and report back to onActivityResult, which either logs in with the returned
 * credentials or retries WeChat login with the openid kept in mOpenid. A reply with status 10000
 * marks the login state in SPService and opens the main screen.
 */
package com.dj.module.app.login.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.EncryptionUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.util.LottieDialog;
import com.dj.module.app.common.util.SysSettingUtils;
import com.dj.module.app.common.util.ToastUtil;
import com.dj.module.app.login.R;
import com.dj.module.app.login.databinding.ActivityLoginToPatriarchBinding;
import com.dj.module.app.login.entity.RegisterEntity;
import com.dj.module.app.login.ui.dialog.WeChatToLoginDialog;
import com.dj.module.app.login.viewmodel.LoginToPatriarchViewModel;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 登录界面
 */
public class LoginToPatriarchActivity extends AppBaseActivity implements PlatformActionListener {

	private ActivityLoginToPatriarchBinding binding;
	/**
	 * Filled by the router from the "ServerName" extra before onCreate reads it. When it is null,
	 * the title falls back to the group name and login sends the main screen isChildLogin true.
	 */
	String ServerName;
	
	public LoginToPatriarchViewModel viewModel;
	
	private LottieDialog lottieDialog;
	
	/**
	 * Sent with the register and phone-binding screens. onActivityResult acts on result 112 (log
	 * in with the returned credentials) or 118 (retry WeChat login) only when this code comes
	 * back.
	 */
	public static final int REQUEST_CODE = 111;
	
	/**
	 * Bound to the layout through setEntity, so the phone and password read here are the ones the
	 * form shows. onCreate pre-fills the phone with the last login account.
	 */
	private RegisterEntity mEntity;
	
	//登录输入错误次数
	private int inputErrorCount;
	
	/**
	 * Flipped by clickIvAgree; clickLogin and clickWeChat both stop with the service-contract
	 * toast while it is false.
	 */
	private boolean isAgree = false; //默认不同意
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run first so that ServerName holds the extra when the title is chosen below.
		ARouter.getInstance().inject(this);
		if (ServerName != null) {
			getToolBar().setTopTitle(ServerName);
		} else {
			getToolBar().setTopTitle(UserMgr.getGroupName());
		}
		binding = DataBindingUtil.setContentView(this, R.layout.activity_login_to_patriarch);
		binding.setToolBar(getToolBar());
		// Clears the back title after the binding has taken the toolbar.
		getToolBar().setBackTitle("");
		binding.setActivity(this);
		mEntity = new RegisterEntity();
		binding.setEntity(mEntity);
		viewModel = ViewModelProviders.of(this).get(LoginToPatriarchViewModel.class);
		//收集数据
		DataStatics.setDataStatics("login_page");
		initView();
		// Reports the privacy grant to MobSDK before WeChat() can call into ShareSDK.
		MobSDK.submitPolicyGrantResult(true, null);
		String lastLoginAccount = SPService.getLastLoginAccount();
		// A blank saved account leaves the phone field as the new entity has it.
		if (CollectionUtils.isNotBlack(lastLoginAccount)){
			mEntity.setPhone(lastLoginAccount);
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Same flag the other login screen sets; it is cleared again in onPause.
		AppMgr.isInLoginActivity = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppMgr.isInLoginActivity = false;
	}
	

	private void initView() {
		changeUi();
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//手机注册成功后自动去登陆
		if (requestCode == REQUEST_CODE && resultCode == 112) {
			// Result 112 returns a phone and a plain password. The form is filled and login
			// receives the MD5 hash, as clickLogin sends it; nothing happens when the phone is
			// blank.
			if (data != null) {
				String phone = data.getStringExtra("phone");
				String password = data.getStringExtra("password");
				String md5 = EncryptionUtils.md5(password);
				if (CollectionUtils.isNotBlack(phone)) {
					mEntity.setPhone(phone);
					mEntity.setPassword(password);
					login(phone, md5);
				}
			}
		} else if (requestCode == REQUEST_CODE && resultCode == 118) {
			// Result 118 may return a phone for the form. WeChat login is then retried with the
			// openid and head image that onComplete saved, so onComplete must have run earlier in
			// this activity's life.
			if (data != null) {
				String phone = data.getStringExtra("phone");
				if (CollectionUtils.isNotBlack(phone)) {
					mEntity.setPhone(phone);
				}
				weChatLogin(mOpenid, mHeadImgUrl);
			}
		}
	}
	
	public void clickIvAgree(View v) {
		isAgree = !isAgree;
		changeUi();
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
	
	
	/**
	 * Passes the form's current phone, which may be null, to the change-password screen.
	 */
	public void clickChangePsw(View v) {
		ARouter.getInstance().build("/moduleAppLogin/ChangePasswordActivity")
				.withString("phone", mEntity.getPhone())
				.navigation();
	}
	
	
	/**
	 * Started for a result with REQUEST_CODE, so a finished registration comes back to
	 * onActivityResult.
	 */
	public void clickRegister(View v) {
		ARouter.getInstance().build("/moduleAppLogin/registerActivity")
				.withString("phone", mEntity.getPhone())
				.navigation(this, REQUEST_CODE);
	}
	
	
	public void clickWeChat(View v) {
		// Checks the agreement first, then READ_PHONE_STATE; only a grant starts WeChat().
		if (!isAgree) {
			ToastUtils.showShort(R.string.module_app_login_login_service_contract);
			return;
		}
		Observable<Permission> observable1 = new RxPermissions(LoginToPatriarchActivity.this).requestEachCombined(Manifest.permission.READ_PHONE_STATE);
		observable1.subscribe(permission -> {
			if (permission.granted) {
				AppMgr.isHaveReadDevInfoPermission = true;
				WeChat();
			} else {
				// True after a denial that may still be asked again, which gives a toast. False
				// after a permanent denial, which opens the system permission settings.
				if (permission.shouldShowRequestPermissionRationale) {
					ToastUtil.myToast("需要使用到设备信息权限", AppMgr.application);
				} else {
					SysSettingUtils.toSysPermission(LoginToPatriarchActivity.this, "手机设备信息");
				}
			}
		});
	}
	
	/**
	 * Set by onComplete from the WeChat profile and reused when the binding screen returns 118.
	 */
	private String mHeadImgUrl;
	private String mOpenid;
	
	
	public void clickLogin(View v) {
		String phone = mEntity.getPhone();
		String password = mEntity.getPassword();
		// Checks run in order for phone, password and agreement, and each one stops with a toast.
		if (!CollectionUtils.isNotBlack(phone)) {
			ToastUtils.showShort("请输入您的手机号");
			return;
		}
		if (!CollectionUtils.isNotBlack(password)) {
			ToastUtils.showShort("请输入您的登录密码");
			return;
		}
		
		if (!isAgree) {
			ToastUtils.showShort(R.string.module_app_login_login_service_contract);
			return;
		}
		
		// Hashed here so that login never receives the typed text; for example, "abc" is sent as
		// EncryptionUtils.md5("abc").
		String md5 = EncryptionUtils.md5(password);
		Observable<Permission> observable1 = new RxPermissions(LoginToPatriarchActivity.this).requestEachCombined(Manifest.permission.READ_PHONE_STATE);
		observable1.subscribe(permission -> {
			if (permission.granted) {
				AppMgr.isHaveReadDevInfoPermission = true;
				login(phone, md5);
			} else {
				if (permission.shouldShowRequestPermissionRationale) {
					ToastUtil.myToast("需要使用到设备信息权限", AppMgr.application);
				} else {
					SysSettingUtils.toSysPermission(LoginToPatriarchActivity.this, "手机设备信息");
				}
			}
		});
	}
	
	
	/**
	 * 家长登陆
	 */
	private void login(String phone, String password) {
		// The loading dialog is closed in onFinish, whatever the outcome.
		showLoadingDialog();
		viewModel.parentLogin(phone, password, new DataCallBack<BaseCallBean<LoginResponse>>() {
			@Override
			public void onSuccess(BaseCallBean<LoginResponse> response) {
				// The server's msg is shown for every reply that reaches onSuccess, including
				// status 10106.
				ToastUtils.showShort(response.getMsg());
				if (10000 == response.getStatus()) {
					// Status 10000 opens the main screen with isChildLogin true when ServerName is
					// null, records the login in SPService and finishes this screen.
					ARouter.getInstance().build("/moduleAppHome/mainActivity").withBoolean("isRequest", true).withBoolean("isChildLogin", ServerName == null ? true : false)
							.navigation();
					
					SPService.updateLoginState(true);

					finish();
					
				} else if (10106 == response.getStatus()) {
					String s = response.getMsg();
					Log.e("接口数据", s);
					// inputErrorCount is compared before it is incremented. With counts 0, 1 and
					// 2, a 10106 reply only shows the toast; from count 3 on, a dialog also offers
					// WeChat login, and its confirm starts WeChat(). Nothing in this class resets
					// the count.
					if (inputErrorCount >= 3) {
						
						WeChatToLoginDialog.DialogCallBack callBack = new WeChatToLoginDialog.DialogCallBack() {
							@Override
							public void comfirm() {
								WeChat();
							}
							
							@Override
							public void cancel() {
							}
						};
						
						WeChatToLoginDialog.showInfoTipsDialog(LoginToPatriarchActivity.this, "", "确定", "否",
								"账号或密码不正确", "是否需要微信授权登陆", callBack);
					}
					inputErrorCount++;
				}
			}
			
			@Override
			public void onFailure(String s) {
				// Logs the failure text and shows it as a toast.
				Log.e("接口数据", "s = " + s);
				ToastUtils.showShort(s);
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				dismissLoadingDialog();
			}
		});
	}
	
	
	private void changeUi() {
		if (isAgree) {
			binding.ivLoginIsAgree.setImageResource(R.mipmap.login_check_hover_icon);
		} else {
			binding.ivLoginIsAgree.setImageResource(R.mipmap.login_check_normal_icon);
		}
	}
	
	
	//微信登录
	private void WeChat() {
		// removeAccount(true) drops any cached authorisation so that showUser asks the user again.
		// The outcome arrives through onComplete, onError or onCancel on this activity.
		Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
		ShareSDK.setEnableAuthTag(true);
		weChat.removeAccount(true);
		
		weChat.setPlatformActionListener(this);
		
		
		weChat.isClientValid();
		weChat.isAuthValid();
		// showUser(null) requests the profile of the account being authorised.
		weChat.showUser(null);
	}
	
	
	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
		// The map is serialised before userTags is added, so s lacks that key while the logged map
		// includes it.
		String s = new Gson().toJson(hashMap);
		hashMap.put("userTags", platform.getDb().get("userTags"));
		Log.e("SDK+", " SdkTagsMainActivity platform: " + platform + " i: " + i + " hashMap " + hashMap);
		Log.e("SDK+", "--------------s = " + s);
		
		mOpenid = (String) hashMap.get("openid");
		mHeadImgUrl = (String) hashMap.get("headimgurl");
		
		// A blank openid ends the flow with a toast. Otherwise the openid goes to weChatLogin, and
		// the head image url may be null.
		if (CollectionUtils.isNotBlack(mOpenid)) {
			weChatLogin(mOpenid, mHeadImgUrl);
		} else {
			ToastUtils.showShort("获取授权信息失败");
		}
	}
	
	
	private void weChatLogin(String openId, String headImgUrl) {
		viewModel.weChatLogin(openId, new DataCallBack<BaseCallBean<LoginResponse>>() {
			@Override
			public void onSuccess(BaseCallBean<LoginResponse> response) {
				// Status 10105 starts the binding screen for a result, passing the openid, the
				// head image and the current phone; its 118 result comes back here through
				// onActivityResult.
				if (response.getStatus() == 10105) {
					ARouter.getInstance().build("/moduleAppLogin/BindingMobileActivity")
							.withString("openid", openId)
							.withString("headImgUrl", headImgUrl)
							.withString("phone",mEntity.getPhone())
							.navigation(LoginToPatriarchActivity.this, REQUEST_CODE);
				} else if (response.getStatus() == 10000) {
					// Status 10000 records the login and opens the main screen without the extras
					// that login passes; any other status does nothing.
					SPService.updateLoginState(true);
					ARouter.getInstance().build("/moduleAppHome/mainActivity").navigation();
				}
			}
			
			@Override
			public void onFailure(String s) {
				ToastUtils.showShort(s);
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}
	
	
	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		// Errors and cancellations are only logged, so the user sees no message.
		Log.e("SDK+", " SdkTagsMainActivity onError platform: " + platform + " i: " + i + " throwable " + throwable.getMessage());
	}
	
	
	@Override
	public void onCancel(Platform platform, int i) {
		Log.e("SDK+", " SdkTagsMainActivity onCancel platform: " + platform + " i: " + i);
	}
}
