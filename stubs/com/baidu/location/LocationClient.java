/*
 * Stand-in for the Baidu location SDK (com.baidu.location): locates the device with Android's
 * LocationManager (GPS when setOpenGps(true) and the mode allows it, else the network provider)
 * and, with setIsNeedAddress(true), fills the address with Android's Geocoder. Fixes reach the
 * registered listeners on the main thread: one fix, or one every scanSpan ms. Without the
 * location permission or any enabled provider the listeners get a BDLocation of type
 * TypeCriteriaException (62). Coordinates are not converted to Baidu's coordinate systems.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private BDLocation mLastLocation;

    private final LocationListener mSystemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
            if (mOption.scanSpan == 0) {
                removeUpdates();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public LocationClient(Context context, LocationClientOption option) {
        this(context);
        setLocOption(option);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            mOption = option;
        }
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public BDLocation getLastKnownLocation() {
        return mLastLocation;
    }

    private LocationManager manager() {
        return (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers(LocationManager lm) {
        List<String> list = new ArrayList<>();
        boolean gps = mOption.openGps && mOption.locationMode != LocationClientOption.LocationMode.Battery_Saving;
        if (gps && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            list.add(LocationManager.GPS_PROVIDER);
        }
        if (mOption.locationMode != LocationClientOption.LocationMode.Device_Sensors
                && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            list.add(LocationManager.NETWORK_PROVIDER);
        }
        return list;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        requestUpdates();
    }

    /** Asks for a fresh fix while started. */
    public int requestLocation() {
        if (!mStarted) {
            return 1;
        }
        removeUpdates();
        requestUpdates();
        return 0;
    }

    public void stop() {
        mStarted = false;
        removeUpdates();
    }

    public void restart() {
        stop();
        start();
    }

    private void requestUpdates() {
        LocationManager lm = manager();
        List<String> providers = lm == null ? new ArrayList<String>() : providers(lm);
        if (providers.isEmpty()) {
            deliverError();
            return;
        }
        try {
            Location best = null;
            for (String provider : providers) {
                Location last = lm.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
                lm.requestLocationUpdates(provider, Math.max(mOption.scanSpan, 1000), 0, mSystemListener, Looper.getMainLooper());
            }
            if (best != null && mOption.scanSpan == 0) {
                // 一次定位：有缓存的位置就直接用
                onFix(best);
                removeUpdates();
            }
        } catch (SecurityException e) {
            deliverError();
        }
    }

    private void removeUpdates() {
        LocationManager lm = manager();
        if (lm != null) {
            try {
                lm.removeUpdates(mSystemListener);
            } catch (Exception ignored) {
                // 没有注册过
            }
        }
    }

    private void deliverError() {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeCriteriaException);
        location.setTime(now());
        deliver(location);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private void onFix(Location fix) {
        final BDLocation location = new BDLocation();
        location.setLocType(LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setRadius(fix.getAccuracy());
        location.setTime(now());
        if (!mOption.isNeedAddress || !Geocoder.isPresent()) {
            deliver(location);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> list = new Geocoder(mContext, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        fillAddress(location, list.get(0));
                    }
                } catch (Exception ignored) {
                    // 没有地址时只给坐标
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(location);
                    }
                });
            }
        }).start();
    }

    static void fillAddress(BDLocation location, Address address) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (address.getAddressLine(i) != null) {
                sb.append(address.getAddressLine(i));
            }
        }
        location.setAddrStr(sb.toString());
        location.setCountry(address.getCountryName());
        location.setProvince(address.getAdminArea());
        location.setCity(address.getLocality());
        location.setDistrict(address.getSubLocality());
        location.setStreet(address.getThoroughfare());
        location.setLocationDescribe(address.getFeatureName());
    }

    private void deliver(BDLocation location) {
        mLastLocation = location;
        for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
