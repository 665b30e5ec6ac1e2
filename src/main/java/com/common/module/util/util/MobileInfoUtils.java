/*
 * Gives the device model from Build, and an app-wide identifier that is created once as a random
 * UUID and kept in SharePreferenceUtils.
 */
package com.common.module.util.util;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

/**
 * 设备信息
 */
public class MobileInfoUtils {

    private static final String UUID_KEY = "MobileInfoUtils_UUID";

    /**
     * 设备型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 设备唯一标识：首次生成随机 UUID 并保存，之后一直返回同一个
     */
    public static synchronized String getUUID(Context context) {
        // The lock makes the read-then-write atomic within the process, so two concurrent first
        // calls cannot store two different identifiers.
        String uuid = SharePreferenceUtils.getString(context, UUID_KEY, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            SharePreferenceUtils.putString(context, UUID_KEY, uuid);
        }
        return uuid;
    }
}
