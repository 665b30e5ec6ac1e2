/*
 * Stand-in for WiFiAnalyzer (com.vrem.wifianalyzer.wifi.model): one access point of a scan.
 */
package com.vrem.wifianalyzer.wifi.model;

public class WiFiDetail {
    private final String SSID;
    private final String BSSID;
    private final String capabilities;
    private final WiFiSignal wiFiSignal;

    public WiFiDetail(String SSID, String BSSID, String capabilities, WiFiSignal wiFiSignal) {
        this.SSID = SSID == null ? "" : SSID;
        this.BSSID = BSSID == null ? "" : BSSID;
        this.capabilities = capabilities == null ? "" : capabilities;
        this.wiFiSignal = wiFiSignal;
    }

    public String getSSID() {
        return SSID;
    }

    public String getBSSID() {
        return BSSID;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public WiFiSignal getWiFiSignal() {
        return wiFiSignal;
    }
}
