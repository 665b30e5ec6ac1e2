/*
 * Stand-in for the JPush SDK (cn.jpush.android): base receiver for alias/tag operation results,
 * which the stand-in's JPushInterface broadcasts (every operation succeeds: error code 0).
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        ArrayList<String> tags = intent.getStringArrayListExtra("tags");
        // The error code is always 0 here, unlike the SDK, which reports a non-zero code when an
        // alias or tag operation fails.
        JPushMessage message = new JPushMessage(0, intent.getStringExtra("alias"),
                tags == null ? null : new LinkedHashSet<>(tags));
        if ("tags".equals(intent.getStringExtra("operation"))) {
            onTagOperatorResult(context, message);
        } else {
            onAliasOperatorResult(context, message);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
