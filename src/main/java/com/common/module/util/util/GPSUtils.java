/*
 * Reports whether location can be obtained, counting either an enabled GPS provider or an enabled
 * network provider; a missing LocationManager gives false.
 */
package com.common.module.util.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * 定位服务
 */
public class GPSUtils {

    /**
     * GPS 或网络定位是否开启
     */
    public static boolean isGpsOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
