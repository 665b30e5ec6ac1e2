/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): a point whose address is wanted.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** 1: the newer address data (Android's Geocoder has one kind; ignored). */
    public ReverseGeoCodeOption newVersion(int newVersion) {
        return this;
    }

    /** Search radius in metres (Android's Geocoder takes the nearest address; ignored). */
    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }
}
