package com.common.module.util.util;

import android.Manifest;

/**
 * 权限组
 */
public class PremissionUtil {

    /**
     * 仅定位权限
     */
    public static final String[] ONLYLOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
