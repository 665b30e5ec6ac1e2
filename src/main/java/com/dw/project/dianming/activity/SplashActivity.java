/*
 * Launch screen. It resets the role in AppMgr, asks UserMgr to load the user, and decides where to
 * go once UserMgr sends a message to the main-thread handler. A logged-in user goes to the home
 * screen, with an upload and a statistics step for students only; anyone else goes to role
 * selection. The splash finishes in both cases.
 */
package com.dw.project.dianming.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.sharefeatures.aduservisit.UservisitViewHelp;
import com.dj.module.app.common.sharefeatures.classsignlocaldata.ClassSignLocalDataViewHelp;
import com.dw.project.dianming.R;

/**
 * 启动页：读取缓存的角色和用户，已登录进入首页，否则进入角色选择
 */
public class SplashActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        //广告访问统计
        UservisitViewHelp.add();
        //置空后从缓存读取角色
        AppMgr.setRoleType(null);
        // next runs on the main looper when UserMgr sends a message to this handler. Returning
        // true marks the message as handled.
        UserMgr.initUser(new Handler(Looper.getMainLooper(), msg -> {
            next();
            return true;
        }));
    }

    private void next() {
        if (UserMgr.isLogin()) {
            // The constant is on the left of the comparison, so a null role just skips the
            // student-only steps.
            if (RoleType.Student == AppMgr.getRoleType()) {
                //上传离线的课堂签到记录
                ClassSignLocalDataViewHelp.LocalData();
                //统计账号：用户 id、姓名、学校
                DataStatics.updateUserInfo();
            }
            ARouter.getInstance().build("/moduleAppHome/mainActivity")
                    .withBoolean("isRequest", true)
                    .navigation(this);
        } else {
            ARouter.getInstance().build("/moduleApp/selectRoleActivity").navigation(this);
        }
        // Finishing after navigation takes the splash off the back stack, so pressing back on the
        // next screen does not come here.
        finish();
    }
}
