/*
 * Reads the OS release string and this app's own version code and name from the PackageManager.
 * The code falls back to 0 and the name to null when the package lookup throws
 * NameNotFoundException.
 */
package com.common.module.util.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 系统与应用版本信息
 */
public class SystemUtils {

    /**
     * 系统版本号，如 "10"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 应用版本号（versionCode），取不到为 0
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 应用版本名（versionName），取不到为 null
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? null : info.versionName;
    }

    /**
     * Looks up the app's own package with no extra flags; each version getter repeats this lookup
     * on every call.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
