/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): something drawn on a map; remove() takes it off.
 */
package com.baidu.mapapi.map;

public final class Overlay {
    final OverlayOptions options;
    private final BaiduMap map;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
