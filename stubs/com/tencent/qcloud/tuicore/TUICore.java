/*
 * Stand-in for TUICore (com.tencent.qcloud.tuicore): the TUIKit component hub. startActivity
 * starts the activity of the app whose class has the given simple name (as the TUIKit modules
 * register theirs), with the bundle as extras. No TUIKit service (such as the calling
 * component's TUICallingService) runs here, so callService only logs a warning and returns null;
 * likewise when no such activity exists.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        Log.w(TAG, "callService: no service " + serviceName);
        return null;
    }

    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        if (context == null || activityName == null) {
            Log.w(TAG, "startActivity: not initialised");
            return;
        }
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.w(TAG, "startActivity: no activity " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String findActivity(Context context, String simpleName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return null;
            }
            for (ActivityInfo activity : info.activities) {
                String name = activity.name;
                if (name.equals(simpleName) || name.endsWith("." + simpleName)) {
                    return name;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // 不会发生：自己的包
        }
        return null;
    }
}
