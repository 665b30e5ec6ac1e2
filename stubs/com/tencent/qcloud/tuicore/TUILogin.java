/*
 * Stand-in for TUICore's TUILogin (com.tencent.qcloud.tuicore): IM sign-in without a network.
 * init() keeps the context and starts with no conversations (no IM
 * service checks the app id here, so any id the app passes is taken); login() succeeds through
 * the callback when the SDK was initialised and a user id and user signature are given, and
 * fails with an error code otherwise; logout() signs the user out. Callbacks arrive on the main
 * thread.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class TUILogin {
    /** SDK not initialised */
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    /** user id or signature missing */
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Context sAppContext;
    private static boolean sInitialized;
    private static String sUserId;

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (context == null) {
            return false;
        }
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sInitialized = true;
        V2TIMManager.getConversationManager().clear();
        return true;
    }

    public static void unInit() {
        sInitialized = false;
        sUserId = null;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static String getLoginUser() {
        return sUserId;
    }

    public static void login(final String userId, final String userSig, final V2TIMCallback callback) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!sInitialized) {
                    if (callback != null) callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not init");
                    return;
                }
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
                    if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                    return;
                }
                sUserId = userId;
                if (callback != null) callback.onSuccess();
            }
        });
    }

    public static void logout(final V2TIMCallback callback) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!sInitialized) {
                    if (callback != null) callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not init");
                    return;
                }
                sUserId = null;
                if (callback != null) callback.onSuccess();
            }
        });
    }
}
