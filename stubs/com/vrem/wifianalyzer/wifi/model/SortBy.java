/*
 * Stand-in for WiFiAnalyzer (com.vrem.wifianalyzer.wifi.model): orders of WiFiDetail lists.
 */
package com.vrem.wifianalyzer.wifi.model;

import java.util.Comparator;

/**
 * Only STRENGTH is defined here; WiFiAnalyzer's SortBy also has SSID and CHANNEL.
 */
public enum SortBy {
    /** strongest signal first, then by SSID */
    STRENGTH(new Comparator<WiFiDetail>() {
        @Override
        public int compare(WiFiDetail a, WiFiDetail b) {
            int c = Integer.compare(b.getWiFiSignal().getLevel(), a.getWiFiSignal().getLevel());
            return c != 0 ? c : a.getSSID().compareToIgnoreCase(b.getSSID());
        }
    });

    private final Comparator<WiFiDetail> comparator;

    SortBy(Comparator<WiFiDetail> comparator) {
        this.comparator = comparator;
    }

    public Comparator<WiFiDetail> comparator() {
        return comparator;
    }
}
