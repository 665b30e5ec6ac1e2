/*
 * Logs each broadcast action from the map SDK and shows a short toast for the key-check failure
 * and network-error actions. The check-ok action is only logged.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.common.module.util.util.L;
import com.dj.module.app.home.R;

/**
 * 地图SDK的广播监听：key校验结果与网络错误
 */
public class SDKReceiver extends BroadcastReceiver {

    public static final String ACTION_PERMISSION_CHECK_OK = "permission check ok";
    public static final String ACTION_PERMISSION_CHECK_ERROR = "permission check error";
    public static final String ACTION_NETWORK_ERROR = "network error";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing intent or action ends handling before anything is logged.
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        L.e("SDKReceiver", "action: " + action);
        // Actions are compared with the constants above by exact string equality.
        if (ACTION_PERMISSION_CHECK_ERROR.equals(action)) {
            Toast.makeText(context, R.string.module_app_home_dormitorysign_map_key_error, Toast.LENGTH_SHORT).show();
        } else if (ACTION_NETWORK_ERROR.equals(action)) {
            Toast.makeText(context, R.string.module_app_home_dormitorysign_map_network_error, Toast.LENGTH_SHORT).show();
        }
    }
}
