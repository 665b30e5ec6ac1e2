/*
 * Reports whether an active network exists and is connected; a missing ConnectivityManager or no
 * active network gives false.
 */
package com.common.module.util.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络是否可用
 */
public class AppNetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        // Uses the application context, so any Context, even a short-lived one, can be passed.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
