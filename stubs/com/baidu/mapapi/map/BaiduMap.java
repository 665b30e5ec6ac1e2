/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): the state of one map view: centre and zoom,
 * the user's position (shown when setMyLocationEnabled(true)) and the overlays. Every change
 * redraws the TextureMapView it belongs to.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final TextureMapView mView;
    private MapStatus mStatus = new MapStatus(null, 16f);
    private boolean mMyLocationEnabled;
    private MyLocationData mLocationData;
    final List<Overlay> mOverlays = new ArrayList<>();

    BaiduMap(TextureMapView view) {
        mView = view;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mView.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        mView.invalidate();
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            mStatus = update.applyTo(mStatus);
            mView.invalidate();
        }
    }

    /** Same as setMapStatus (the stand-in does not animate). */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(this, options);
        mOverlays.add(overlay);
        mView.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
        mView.invalidate();
    }

    public void clear() {
        mOverlays.clear();
        mView.invalidate();
    }

    /** The centre: the set target, else the user's position, else null. */
    LatLng center() {
        if (mStatus.target != null) {
            return mStatus.target;
        }
        if (mLocationData != null) {
            return new LatLng(mLocationData.latitude, mLocationData.longitude);
        }
        return null;
    }
}
