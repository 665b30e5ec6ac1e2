/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): the address found for a point. The city
 * code is Baidu's own number, which Android's Geocoder does not know; the stand-in leaves it 0.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private String address;
    private int cityCode;

    ReverseGeoCodeResult(ERRORNO error, String address) {
        this.error = error;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public int getCityCode() {
        return cityCode;
    }
}
