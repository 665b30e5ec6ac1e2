/*
 * Broadcast receiver whose onReceive does nothing, so every broadcast delivered to it is ignored.
 */
package com.dw.project.dianming.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NoLaunchPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
