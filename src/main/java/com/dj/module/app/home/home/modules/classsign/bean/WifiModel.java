/*
 * Plain holder that pairs a Wi-Fi name with an int level; either the constructor or the setters
 * fill it.
 */
package com.dj.module.app.home.home.modules.classsign.bean;

/**
 * 扫描到的点名WIFI：名称与信号强度
 */
public class WifiModel {

    private String wifiName;
    private int level;

    /**
     * Leaves wifiName null and level 0 until the setters run.
     */
    public WifiModel() {
    }

    public WifiModel(String wifiName, int level) {
        this.wifiName = wifiName;
        this.level = level;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
