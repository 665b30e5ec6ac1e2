/*
 * Gets the device position without showing a map and publishes it. The constructor calls
 * startLocation, which reports the freshest last-known fix among enabled providers at once. It
 * then asks for one new fix from the network provider, or from GPS when network is off. Each fix
 * goes through onLocation, which overwrites the latitude and longitude statics in AppConstant and,
 * when a GeoCoder was supplied, starts a reverse geocode. One call can therefore write the statics
 * twice: first with the old fix and then with the new one.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.common.module.util.util.L;
import com.dj.module.app.common.AppConstant;

/**
 * <pre>
 *     不显示地图时的定位：取当前位置存到 AppConstant（宿舍签到上报用），
 *     再用页面的 GeoCoder 反查地址，地址在页面的 onGetReverseGeoCodeResult 里保存
 * </pre>
 */
public class NoShowMapUtils {

    private static final String TAG = "NoShowMapUtils";

    /**
     * Protected so subclasses reuse the same page and geocoder.
     */
    protected final FragmentActivity mActivity;
    protected final GeoCoder mGeoCoder;

    public NoShowMapUtils(FragmentActivity activity, GeoCoder geoCoder) {
        this.mActivity = activity;
        this.mGeoCoder = geoCoder;
        startLocation();
    }

    /**
     * 先用最近一次的位置，再请求一次新的位置
     */
    @SuppressLint("MissingPermission")
    protected void startLocation() {
        // The missing-permission lint is suppressed because this check runs first; either fine or
        // coarse permission is enough, and with neither nothing is requested.
        if (mActivity == null || !hasLocationPermission()) {
            L.e(TAG, "没有定位权限");
            return;
        }
        LocationManager locationManager = (LocationManager) mActivity.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        Location best = null;
        // Only enabled providers are scanned and the fix with the largest timestamp wins, so a GPS
        // fix from five minutes ago loses to a network fix from one minute ago.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            onLocation(best);
        }
        // Network is preferred and GPS is the fallback; if GPS is off too, no fresh fix is
        // requested and only the last-known one was used.
        String provider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        if (locationManager.isProviderEnabled(provider)) {
            // Asks for one update only, delivered on the main looper, so onLocation runs on the
            // main thread.
            locationManager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onLocation(location);
                }

                // Left empty, since only the location itself matters here.
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        }
    }

    /**
     * 保存位置并反查地址
     */
    protected void onLocation(Location location) {
        // Null fixes are ignored and leave the previous coordinates in place.
        if (location == null) {
            return;
        }
        AppConstant.DORMITORY_SIGN_LATITUDE = location.getLatitude();
        AppConstant.DORMITORY_SIGN_LONGITUDE = location.getLongitude();
        L.e(TAG, "定位：" + location.getLatitude() + "," + location.getLongitude());
        if (mGeoCoder != null) {
            // The lookup is asynchronous; the address arrives through the GeoCoder's result
            // listener, not here.
            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(location.getLatitude(), location.getLongitude()))
                    .newVersion(1)
                    .radius(500));
        }
    }

    /**
     * Checked against the activity, which must be non-null here; startLocation tests for that
     * first.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
