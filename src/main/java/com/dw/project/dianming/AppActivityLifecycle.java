/*
 * Keeps a process-wide count of started activities. Each onActivityStarted adds one and each
 * onActivityStopped takes one away, so isApplicationInForeground is true while at least one
 * activity is between start and stop.
 */
package com.dw.project.dianming;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 统计前台Activity数量，判断应用是否在前台
 */
public class AppActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    private static int foregroundCount = 0;

    public static boolean isApplicationInForeground() {
        return foregroundCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        foregroundCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from dropping below zero when a stop arrives that has no
        // counted start.
        if (foregroundCount > 0) {
            foregroundCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
