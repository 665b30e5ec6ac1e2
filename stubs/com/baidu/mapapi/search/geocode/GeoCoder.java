/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): the address of a point from Android's
 * Geocoder, looked up on a worker thread; the answer reaches the listener on the main thread.
 * Nothing found, no Geocoder on the device, or an I/O failure give RESULT_NOT_FOUND /
 * NETWORK_ERROR results.
 */
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Each reverseGeoCode call starts its own thread and returns true once that thread is started, not
 * when an address is found. Baidu's SDK asks Baidu's own online search service instead. The answer
 * carries only the first address's lines, joined with no separator, and destroy() silences any
 * answer still pending.
 */
public class GeoCoder {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;
    private volatile boolean mDestroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    /** The running application's Geocoder (the SDK takes no context here), or null. */
    private static Geocoder geocoder() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app != null && Geocoder.isPresent() ? new Geocoder(app, Locale.CHINA) : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (option == null || option.location == null || mDestroyed) {
            return false;
        }
        new Thread(() -> {
            ReverseGeoCodeResult result;
            Geocoder geocoder = geocoder();
            try {
                List<Address> list = geocoder == null ? null
                        : geocoder.getFromLocation(option.location.latitude, option.location.longitude, 1);
                result = list == null || list.isEmpty()
                        ? new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                        : new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, addressLine(list.get(0)));
            } catch (IOException e) {
                result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR, null);
            } catch (IllegalArgumentException e) {
                result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
            }
            final ReverseGeoCodeResult answer = result;
            mHandler.post(() -> {
                if (!mDestroyed && mListener != null) {
                    mListener.onGetReverseGeoCodeResult(answer);
                }
            });
        }).start();
        return true;
    }

    private static String addressLine(Address a) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            if (a.getAddressLine(i) != null) {
                sb.append(a.getAddressLine(i));
            }
        }
        return sb.toString();
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }
}
