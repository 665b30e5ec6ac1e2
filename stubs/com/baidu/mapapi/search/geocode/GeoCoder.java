/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): address search over Android's Geocoder, run
 * on a worker thread; the answer reaches the listener on the main thread. Nothing found, no
 * Geocoder on the device, or an I/O failure give RESULT_NOT_FOUND / NETWORK_ERROR results.
 */
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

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

    private Geocoder geocoder() {
        Context context = SDKInitializer.getContext();
        if (context == null || !Geocoder.isPresent()) {
            return null;
        }
        return new Geocoder(context, Locale.CHINA);
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (option == null || option.location == null || mDestroyed) {
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                ReverseGeoCodeResult result;
                Geocoder geocoder = geocoder();
                if (geocoder == null) {
                    result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
                } else {
                    try {
                        List<Address> list = geocoder.getFromLocation(option.location.latitude, option.location.longitude, 1);
                        if (list == null || list.isEmpty()) {
                            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
                        } else {
                            Address a = list.get(0);
                            result = new ReverseGeoCodeResult();
                            result.setAddress(addressLine(a));
                            result.setSematicDescription(a.getFeatureName());
                            result.setLocation(option.location);
                            ReverseGeoCodeResult.AddressComponent c = new ReverseGeoCodeResult.AddressComponent();
                            c.countryName = a.getCountryName();
                            c.province = a.getAdminArea();
                            c.city = a.getLocality();
                            c.district = a.getSubLocality();
                            c.street = a.getThoroughfare();
                            c.streetNumber = a.getSubThoroughfare();
                            result.setAddressDetail(c);
                        }
                    } catch (IOException e) {
                        result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR);
                    } catch (IllegalArgumentException e) {
                        result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
                    }
                }
                final ReverseGeoCodeResult answer = result;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mDestroyed && mListener != null) {
                            mListener.onGetReverseGeoCodeResult(answer);
                        }
                    }
                });
            }
        }).start();
        return true;
    }

    public boolean geocode(final GeoCodeOption option) {
        if (option == null || option.address == null || mDestroyed) {
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                GeoCodeResult result;
                Geocoder geocoder = geocoder();
                if (geocoder == null) {
                    result = new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
                } else {
                    try {
                        String query = (option.city != null ? option.city : "") + option.address;
                        List<Address> list = geocoder.getFromLocationName(query, 1);
                        if (list == null || list.isEmpty()) {
                            result = new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
                        } else {
                            Address a = list.get(0);
                            result = new GeoCodeResult();
                            result.setLocation(new LatLng(a.getLatitude(), a.getLongitude()));
                            result.setAddress(addressLine(a));
                        }
                    } catch (IOException e) {
                        result = new GeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR);
                    } catch (IllegalArgumentException e) {
                        result = new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
                    }
                }
                final GeoCodeResult answer = result;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mDestroyed && mListener != null) {
                            mListener.onGetGeoCodeResult(answer);
                        }
                    }
                });
            }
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
