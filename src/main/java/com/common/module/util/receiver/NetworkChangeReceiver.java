/*
 * Turns the system connectivity broadcast into a NetworkChangeEvent on the default EventBus,
 * carrying whether a network is connected at that moment as reported by AppNetworkUtils.
 */
package com.common.module.util.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.common.module.util.util.AppNetworkUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络变化广播接收者：收到 CONNECTIVITY_ACTION 后通过 EventBus 发出 NetworkChangeEvent。
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions and a null intent are ignored.
        if (intent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            EventBus.getDefault().post(new NetworkChangeEvent(AppNetworkUtils.isNetworkConnected(context)));
        }
    }
}
