/*
 * Process-wide holder for the IM account, its signature and the auto-login flag. getInstance is
 * synchronized, so concurrent first calls still create one instance, and the values last until the
 * process ends.
 */
package com.dj.module.app.common.network.retrofit.model.parent;

/**
 * 当前登录腾讯云 IM 的用户: 账号, UserSig 和是否自动登录.
 */
public class UserInfo {

    private static UserInfo sUserInfo;

    private String userId;
    private String userSig;
    private boolean autoLogin;

    public static synchronized UserInfo getInstance() {
        if (sUserInfo == null) {
            sUserInfo = new UserInfo();
        }
        return sUserInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }
}
