/*
 * Two checks on the process's own state through the system ActivityManager. `isBackground` looks
 * for the running process whose name equals the package name and reports whether it has foreground
 * importance. `isAppRunning` looks through running tasks for one whose base activity comes from
 * this package.
 */
package com.dj.module.app.common.base;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class JudgeAppStatus {
    /**
     * 判断应用是否处于后台
     *
     * @param context Context
     * @return 是否处于后台
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // Only the process named exactly like the package counts; if it is missing from the list,
        // the loop ends and the method returns false (not background).
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                // Any importance other than IMPORTANCE_FOREGROUND, such as visible or service, is
                // treated as background.
                if (appProcess.importance !=
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 判断应用是否在运行的任务中
     *
     * @param context context
     * @return 是否
     */
    public static boolean isAppRunning(Context context) {
        //获取ActivityManager
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获得当前运行的task(任务)
        List<ActivityManager.RunningTaskInfo> taskInfoList = null;
        if (activityManager != null) {
            // Checks at most 100 tasks; the result is true as soon as one task's base activity is
            // in this package.
            taskInfoList = activityManager.getRunningTasks(100);
        }
        if (taskInfoList != null && taskInfoList.size() > 0) {
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                //找到本应用的 task
                if (taskInfo.baseActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
