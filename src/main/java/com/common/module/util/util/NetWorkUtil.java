/*
 * Classifies the active connection into a small numeric code and maps that code to a display name.
 * Wi-Fi and Ethernet both count as WIFI, mobile links are graded by their radio subtype, and any
 * other connected type falls back to MOBILE.
 */
package com.common.module.util.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 当前网络类型：getNetWorkStatus 返回编号，getNetWorkType 返回名称。
 */
public class NetWorkUtil {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_MOBILE = 5;

    /**
     * 网络编号：0 无网络，1 WIFI，2 2G，3 3G，4 4G，5 其他移动网络
     */
    public static int getNetWorkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NETWORK_NONE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, both yield NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Ethernet is reported as NETWORK_WIFI, so callers cannot tell the two apart.
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NETWORK_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Example: an LTE subtype returns 4, HSPA returns 3 and EDGE returns 2.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NETWORK_2G;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return NETWORK_3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NETWORK_4G;
                // Subtypes not listed here, including newer ones, are treated as generic mobile.
                default:
                    return NETWORK_MOBILE;
            }
        }
        // Connected types other than Wi-Fi, Ethernet and mobile, for example Bluetooth or VPN,
        // also report NETWORK_MOBILE.
        return NETWORK_MOBILE;
    }

    /**
     * 网络名称：NONE、WIFI、2G、3G、4G、MOBILE
     */
    public static String getNetWorkType(Context context) {
        // Any code not matched here, which can only be NETWORK_NONE, maps to NONE.
        switch (getNetWorkStatus(context)) {
            case NETWORK_WIFI:
                return "WIFI";
            case NETWORK_2G:
                return "2G";
            case NETWORK_3G:
                return "3G";
            case NETWORK_4G:
                return "4G";
            case NETWORK_MOBILE:
                return "MOBILE";
            default:
                return "NONE";
        }
    }
}
