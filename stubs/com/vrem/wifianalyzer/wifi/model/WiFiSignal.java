/*
 * Stand-in for WiFiAnalyzer (com.vrem.wifianalyzer.wifi.model): frequency (MHz) and signal level
 * (dBm) of one access point.
 */
package com.vrem.wifianalyzer.wifi.model;

public class WiFiSignal {
    private final int frequency;
    private final int level;

    public WiFiSignal(int frequency, int level) {
        this.frequency = frequency;
        this.level = level;
    }

    public int getFrequency() {
        return frequency;
    }

    /** dBm, e.g. -55 */
    public int getLevel() {
        return level;
    }
}
