/*
 * Hosts the home screen with a two-tab bar for home and mine. onCreate reads route extras and then
 * calls initData, which uses the saved role to register the user with push and crash reporting,
 * signs parents into IM and shows the one-time guide or create-password dialog. initView then
 * builds the tabs, and initRequest runs background refreshes for non-parent roles. initData sets
 * mCurRole and initRequest reads it, so that order matters. The activity also relabels tabs on a
 * language event, exits on a second back press within three seconds and forwards permission
 * results to its fragments.
 */
package com.dj.module.app.home.home.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.common.module.components.tabbar.TabbarItemModel;
import com.common.module.components.tabbar.TabbarModel;
import com.common.module.components.tabbar.TabbarView;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.R;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.sharefeatures.checkupdate.AppUpdateViewHelp;
import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.modules.main.util.RequestUtil;
import com.dj.module.app.common.modules.tx.GenerateTestUserSig;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.parent.UserInfo;
import com.dj.module.app.common.route.AppRouteConstant;
import com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity;
import com.dj.module.app.home.home.modules.parent.dialog.GuideDialog;
import com.dj.module.app.home.home.ui.TUIUtils;
import com.tencent.bugly.Bugly;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MainActivity extends AppBaseActivity {
    /**
     * ARouter fills this from the route's extras; when true, onCreate runs the update check and
     * initRequest refreshes the config.
     */
    @Autowired
    boolean isRequest;
    /**
     * Also injected from the route; when true, initRequest asks for the photo update and passes
     * this flag along.
     */
    @Autowired
    boolean isChildLogin;

    private TabbarView tabbarView;
    private Fragment mHomeFragment;
    private Fragment mMineFragment;
    /**
     * Time of the last back press that showed the exit prompt; it starts at 0, so the first press
     * always prompts.
     */
    private long mExitTime;
    /**
     * isShowCreatePwd sets this just before showCreatePwd, and the create-now button's click
     * listener reads it later.
     */
    private String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_main_appcommon);
        ARouter.getInstance().inject(this);
        initData();
        initView();
        initRequest();
        if (isRequest) {
            //检查更新：弹窗建在首页上（启动页已关闭）
            AppUpdateViewHelp.checkUpdate();
        }
        // Each SWITCH_LANGUAGE_EVENT delivered while this activity's lifecycle is active relabels
        // the tabs; the message model itself is ignored.
        LiveDataBus.get().with("SWITCH_LANGUAGE_EVENT", MessageModel.class).observe(this,model -> {
            switchLanguage();
        });
    }


    private void initRequest() {
        // Parents skip both refreshes, and neither handler acts on the success flag it receives.
        if(RoleType.Parent == mCurRole) return;
        if(isRequest) {
            RequestUtil.updateConfig(false, new RequestUtil.RequestHandle() {
                @Override
                public void updateComplete(boolean _isSuccess) {

                }
            });
        }
        if (isChildLogin) {
            RequestUtil.updateGetPhoto(this, isChildLogin, new RequestUtil.RequestHandle() {
                @Override
                public void updateComplete(boolean _isSuccess) {

                }
            });
        }
    }

    private void switchLanguage() {
        String[] titles = getTitles();
        List<TabbarItemModel> modelList = tabbarView.getModelList();

        // Rewrites the existing tab labels in place from freshly loaded strings; title i matches
        // tab i because initView built the tabs from the same getTitles order.
        for (int i =0;i<titles.length;i++){
            modelList.get(i).getTabbarItemView().getTextView().setText(titles[i]);
        }
    }

    /**
     * Role read from saved preferences in initData; it picks which branch of initData runs and
     * whether initRequest does anything.
     */
    private RoleType mCurRole;

    protected void initData() {
        mCurRole = SPService.getRole();
        if(RoleType.Student == mCurRole){
            LoginResponse userEntity = UserMgr.getUserEntity();
            if (userEntity != null) {
                if(userEntity.getUserId()!=null) {
                    // 绑定设备  将  设备id绑定到  用户uid  推送需要
                    cn.jpush.android.api.JPushInterface.setAlias(getApplicationContext(), 1, userEntity.getUserId());
                    Bugly.setUserId(getApplicationContext(), userEntity.getUserId());
                }
                // 学生推送标签：组织、角色、年级、部门
                Set<String> tags = new HashSet<>();
                String groupId = userEntity.getGroupId();
                if(groupId!= null){
                    // Every tag shares a prefix of the environment label plus the group id. For
                    // example, group id G5 in a non-debug build gives prodG5 and the role tag
                    // prodG5R01, and grade 3 adds prodG53. With no group id the set stays empty.
                    String label = AppMgr.debug ? "test" : "prod";
                    String userGroupTestN = label+groupId;
                    String userRole = userGroupTestN + "R01";
                    tags.add(userGroupTestN);
                    tags.add(userRole);
                    if(userEntity.getGrade() != null){
                        String line = userGroupTestN+userEntity.getGrade();
                        tags.add(line);
                    }
                    if(userEntity.getDepartNum() != null){
                        String line = userGroupTestN+userEntity.getDepartNum();
                        tags.add(line);
                    }
                }
                // The tag set is sent with sequence 0 even when empty and is also logged.
                JPushInterface.setTags(this, 0, tags);
                Log.e("JPUSH",tags.toString());
            }
            isShowCreatePwd();
        }else {
            // pid stays 0 when no user entity is stored, so the first-login check below then keys
            // on parent_id_0.
            int pid = 0;
            LoginResponse userEntity = UserMgr.getUserEntity();
            if (userEntity != null) {
                String phone = userEntity.getPhone();
                pid = userEntity.getId();
                if (CollectionUtils.isNotBlack(phone)) {
                    // 绑定设备  将  设备id绑定到  用户uid  推送需要
                    cn.jpush.android.api.JPushInterface.setAlias(getApplicationContext(), 1, phone);
                    Bugly.setUserId(getApplicationContext(), phone);
                }
                Set<String> tags = new HashSet<>();
                // The phone number is the only tag; with no phone an empty set is sent.
                if(phone!=null) tags.add(phone);
                JPushInterface.setTags(this, 0, tags);
                Log.e("JPUSH",tags.toString());
            }
            // 登录腾讯云 IM
            String timUserId = UserMgr.getTimUserId();
            if (CollectionUtils.isNotBlack(timUserId)){
                loginTX(timUserId);
            } else {
                ToastUtils.showShort("登录账号为空");
            }
            // 家长首次登录时展示引导
            String parentsIdConst = SPService.getFirstLoginParent();
            String  _oneLoginStr  = "parent_id_" + pid;
            // The preference holds every parent who has seen the guide as concatenated
            // parent_id_<pid> entries. A pid not yet in it is appended and the guide is shown. For
            // example, with parent_id_12 stored and pid 7, the check fails, the value becomes
            // parent_id_12parent_id_7 and the dialog opens.
            if (!containsParentId(parentsIdConst, String.valueOf(pid))) {
                SPService.updateIsFirstLoginParent((parentsIdConst == null ? "" : parentsIdConst) + _oneLoginStr);
                GuideDialog guideDialog = new GuideDialog(this);
                guideDialog.show();
            }
        }
    }

    protected void initView() {
        tabbarView = findViewById(R.id.tabbarView);
        // The arrays below are read by the same index, so titles, icons, selected icons and
        // fragments must keep the same length and order.
        mHomeFragment = AppRouteConstant.getHomeRecycleViewFragment();
        mMineFragment = AppRouteConstant.getMineFragment();
        String[] titles = getTitles();
        int[] icons = {R.mipmap.bar_home_default, R.mipmap.bar_my_default};
        int[] switchIcons = {R.mipmap.bar_home_switch, R.mipmap.bar_my_switch};
        Fragment[] fragments = {mHomeFragment, mMineFragment};

        List<TabbarItemModel> tabbarModels = new ArrayList<>();
        //创建TabbarItem对象
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            int icon = icons[i];
            int switchIcon = switchIcons[i];
            Fragment fragment = fragments[i];
            TabbarItemModel tabbarItemModel = new TabbarItemModel(fragment,title, icon, switchIcon,null);
            tabbarModels.add(tabbarItemModel);
        }
        //创建Tabbar配置对象
        TabbarModel tabbarConfig = new TabbarModel(tabbarModels, R.color.black, R.color.red_bar,this);
        //添加Tabbar配置信息
        tabbarView.setContent(tabbarConfig);
    }

    /**
     * Splits on the parent_id_ marker and compares whole pieces, so id 1 does not match a stored
     * 12. Splitting parent_id_12parent_id_7 yields an empty first piece, then 12 and 7. A null
     * store means no parent has seen the guide yet.
     */
    private static boolean containsParentId(String stored, String id) {
        if (stored == null) return false;
        for (String part : stored.split("parent_id_")) {
            if (part.equals(id)) return true;
        }
        return false;
    }

    private String[] getTitles() {
        return new String[]
                {
                        getString(R.string.module_app_common_main_bar_home),
                        getString(R.string.module_app_common_main_bar_mine)
                };
    }

    /**
     * Shows the create-password prompt only when the saved flag says no password is set, storing
     * the user id first because the dialog's button needs it.
     */
    private void isShowCreatePwd() {
        boolean pwdModel =UserMgr.isIsSetPwd();
        if (!pwdModel){
            userid = UserMgr.getUserId();
            showCreatePwd();
        }
    }

    // #  登录  ---主页登录  腾讯云 TIMSDK
    private void loginTX(String phone) {
        // Stores the id and the signature generated from it on the shared UserInfo before logging
        // in; auto-login is switched on only after success.
        UserInfo.getInstance().setUserId(phone);
        String userSig = GenerateTestUserSig.genTestUserSig(phone);
        UserInfo.getInstance().setUserSig(userSig);
        // Both outcomes log and toast with the account id; the error code and description are not
        // shown.
        TUIUtils.login(phone, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e("CsApplication", "登录失败 account = " + phone);
                ToastUtils.showShort("登录失败" + phone);
            }
            @Override
            public void onSuccess() {
                Log.e("CsApplication", "登录成功 account = " + phone);
                UserInfo.getInstance().setAutoLogin(true);
                ToastUtils.showShort("登录成功" + phone);
            }
        });
    }


    /**
     * 登录成功后，创建登录密码，提示框
     */
    public void showCreatePwd() {
        // The dialog is cancelable, so a back press fires the cancel listener. The close icon
        // calls dismiss, which does not fire that listener, so it records the cancel event itself.
        // Each way out is therefore counted once.
        final AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).create();
        dialog.setCancelable(true);
        View view = View.inflate(this, R.layout.activity_home_createpwddialog, null);
        ImageView iv_close=view.findViewById(R.id.iv_home_createpwd_close);
        Button bt_now=view.findViewById(R.id.bt_home_createpwd_createNow);
        bt_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the create-password screen with the stored user id and the source main,
                // then closes the prompt without recording a cancel.
                CreatePasswordActivity.navigation(userid,"main");
                dialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataStatics.setDataStatics("cancel_update_pwd_alert","from","main");
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                DataStatics.setDataStatics("cancel_update_pwd_alert","from","main");
            }
        });
        dialog.setView(view);
        dialog.show();
        // The show event is recorded after the dialog is on screen.
        DataStatics.setDataStatics("show_update_pwd_alert","from","main");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else {
            // A second press within 3000 ms of the last prompt exits the app; otherwise the app
            // prompts and restarts the window. For example, presses at 10000 and 12000 ms exit,
            // while presses at 10000 and 14000 ms prompt twice. The back key is always consumed.
            long delta = System.currentTimeMillis() - mExitTime;

            if (delta > 3000L) {
                Toast.makeText(this,R.string.module_app_common_main_prompt_pressAgainExit, Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityManager.getInstance().exitApp(this);
            }

            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults); //将功能权交给fragment处理
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // Passes the result to every non-null fragment held by the support fragment manager, so
        // the fragment that made the request can handle it.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments == null) {
            return;
        }

        for (Fragment fragment : fragments) {
            if (fragment == null) {
                continue;
            }
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }
}
