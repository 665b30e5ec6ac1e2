/*
 * Signs the user out and opens the role-selection screen, unless the login page is already
 * showing. It clears stored and in-memory user data, saved server settings, and the push alias and
 * tags. It then clears DataRepository and routes through ARouter.
 */
package com.dj.module.app.common.mgr;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.AppExecutors;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.network.DataRepository;

/**
 * 清除登录信息并跳转到选择角色页面
 */
public class RestartLoginMgr {

    /**
     * 清除登录信息并跳转到选择角色页面
     */
    public static void restarLogin() {
        if (!AppMgr.isInLoginActivity) {//在登录页面不作处理
            UserMgr.deleteUser();

            SharePreferenceUtils.remove(AppMgr.application, "BaseURL");
            SharePreferenceUtils.remove(AppMgr.application, "TimeAdName");
            //清掉tagsAlias
            JPushInterface.deleteAlias(AppMgr.application, 1);
            JPushInterface.cleanTags(AppMgr.application, 0);

            // deleteUser only removes the stored objects, so logout is still needed to null the
            // in-memory copies UserMgr would otherwise keep returning.
            UserMgr.logout();

            DataRepository.getInstance(AppMgr.application).clearObject();

            AppExecutors appExecutors = new AppExecutors();
            appExecutors.diskIO().execute(() -> DataRepository.getInstance(AppMgr.application));
            // Both roles navigate to the same route; only the parent branch also records a
            // logged-out state through SPService.
            if (RoleType.Parent == AppMgr.getRoleType()) {
                SPService.updateLoginState(false);
                ARouter.getInstance().build("/moduleApp/selectRoleActivity").navigation();
            } else {
                ARouter.getInstance().build("/moduleApp/selectRoleActivity").navigation();
            }
        }
    }

}
