/*
 * Wraps the Tencent TUI login and core libraries in static helpers, so callers can set up and tear
 * down the SDK, sign users in and out, open chat screens and call the calling service without
 * using those classes directly. A chat screen opens when a Bundle of chat id, name and type is
 * handed to TUICore with a component name. A call is started by passing a string map to a named
 * service.
 */
package com.dj.module.app.home.home.ui;

import android.content.Context;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.HashMap;
import java.util.Map;

public class TUIUtils {

    public static final String TAG = TUIUtils.class.getSimpleName();

    public static void init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        TUILogin.init(context, sdkAppId, config, listener);
    }

    public static void unInit() {
        TUILogin.unInit();
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    /**
     * Wraps the caller's callback so that a null callback is allowed; in that case the login
     * result is simply dropped instead of forwarded.
     */
    public static void login(String userId, String userSig, V2TIMCallback callback) {
        TUILogin.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
    }

    public static void logout(V2TIMCallback callback) {
        TUILogin.logout(callback);
    }

    public static void startActivity(String componentName, Bundle bundle) {
        TUICore.startActivity(componentName, bundle);
    }

    /**
     * 打开会话页面  type 1：单聊  2：群聊
     *
     * @param chatId
     * @param chatName
     * @param type
     */
    public static void startChat(String chatId, String chatName, int type) {
        // Type 1 opens the one-to-one chat component and type 2 the group one; any other type
        // builds the bundle but opens nothing. The type also goes into the bundle under chatType.
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", type);
        if (type == 1) {
            startActivity("TUIC2CChatActivity", bundle);
        } else if (type == 2) {
            startActivity("TUIGroupChatActivity", bundle);
        }
    }


    public static void startCall(String sender, String call_model_data) {
        // Both values reach the service under their own names as keys; the result of callService
        // is not used.
        Map<String, Object> param = new HashMap();
        param.put("sender", sender);
        param.put("call_model_data", call_model_data);
        TUICore.callService("TUICallingService", "startCall", param);
    }
}
