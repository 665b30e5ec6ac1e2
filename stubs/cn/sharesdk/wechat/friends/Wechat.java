/*
 * Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends): nothing is signed in for
 * real. The WeChat user a run wants to sign in is set with setUser(openid, nickname, headimgurl)
 * (for tests); showUser then delivers it to the PlatformActionListener as WeChat's user
 * info ("openid", "nickname", "headimgurl", "unionid"). With no user set it reports onError
 * with a WechatClientNotExistException, as when WeChat is not installed; clearUser() removes it.
 */
package cn.sharesdk.wechat.friends;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    private static volatile HashMap<String, Object> sUser;

    /** Thrown (reported through onError) when there is no WeChat to sign in with. */
    public static class WechatClientNotExistException extends Exception {
        public WechatClientNotExistException() {
            super("WechatClientNotExistException");
        }
    }

    /** The WeChat user the next sign-in delivers. */
    public static void setUser(String openid, String nickname, String headImgUrl) {
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", openid);
        user.put("unionid", openid);
        user.put("nickname", nickname);
        user.put("headimgurl", headImgUrl);
        sUser = user;
    }

    public static void clearUser() {
        sUser = null;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean isClientValid() {
        if (sUser != null) {
            return true;
        }
        Context context = appContext();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static Context appContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Context ? (Context) app : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected HashMap<String, Object> fetchUser() throws Throwable {
        HashMap<String, Object> user = sUser;
        if (user == null) {
            throw new WechatClientNotExistException();
        }
        return new HashMap<>(user);
    }

    @Override
    protected void saveUser(PlatformDb db, HashMap<String, Object> user) {
        String openid = (String) user.get("openid");
        db.put("userID", openid);
        db.put("openid", openid);
        db.put("unionid", (String) user.get("unionid"));
        db.put("nickname", (String) user.get("nickname"));
        db.put("icon", (String) user.get("headimgurl"));
    }
}
