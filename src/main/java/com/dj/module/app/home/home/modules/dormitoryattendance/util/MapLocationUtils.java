/*
 * Map-page variant of NoShowMapUtils. The superclass constructor starts locating first, and only
 * after that is the map's my-location layer switched on, if a map is given.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.util;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;

/**
 * <pre>
 *     显示地图时的定位：打开地图的定位图层，其余同 {@link NoShowMapUtils}
 *     （target 为服务端返回的位置，页面自己反查它的地址）
 * </pre>
 */
public class MapLocationUtils extends NoShowMapUtils {

    public MapLocationUtils(FragmentActivity activity, BaiduMap baiduMap, TextureMapView mapView, LatLng target, GeoCoder geoCoder) {
        super(activity, geoCoder);
        // A null map skips the layer, but locating still runs.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(true);
        }
    }
}
