/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): the state of one map view: whether it shows
 * the user's position layer. A change redraws the TextureMapView it belongs to.
 */
package com.baidu.mapapi.map;

public class BaiduMap {
    private final TextureMapView mView;
    boolean mMyLocationEnabled;

    BaiduMap(TextureMapView view) {
        mView = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mView.invalidate();
    }
}
