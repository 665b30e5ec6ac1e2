/*
 * Wraps AppValidationUtils checks for Bluetooth names, Wi-Fi SSIDs and numbers, returning false
 * for null before delegating, and re-exports ByteUtils.byteToInt.
 */
package com.dj.module.sdk.terminal.utils;

import com.common.module.util.util.AppValidationUtils;

/**
 * 终端名称等的校验，正则规则同 {@link AppValidationUtils}
 */
public class DJVerifyUtils {

    /**
     * 蓝牙名称是否符合终端规则
     */
    public static boolean isBluetooth(String value) {
        // The null check short-circuits, so the validators never receive null.
        return value != null && AppValidationUtils.isBluetooth(value);
    }

    /**
     * WIFI SSID是否符合终端规则
     */
    public static boolean isWifiSSID(String value) {
        return value != null && AppValidationUtils.isWifiSSID(value);
    }

    /**
     * 是否为数字
     */
    public static boolean isNumber(String value) {
        return value != null && AppValidationUtils.isNumber(value);
    }

    /**
     * 字节按无符号数转成int（0~255）
     */
    public static int byteToInt(byte value) {
        return ByteUtils.byteToInt(value);
    }
}
