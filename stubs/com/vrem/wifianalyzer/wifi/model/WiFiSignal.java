/*
 * Stand-in for WiFiAnalyzer (com.vrem.wifianalyzer.wifi.model): the signal level (dBm) of one access
 * point.
 */
package com.vrem.wifianalyzer.wifi.model;

public class WiFiSignal {
    private final int level;

    public WiFiSignal(int level) {
        this.level = level;
    }

    /** dBm, e.g. -55 */
    public int getLevel() {
        return level;
    }
}
