/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth.library): one device a search found, with its
 * RSSI and raw advertising record.
 */
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;
    private final String name;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord, String name) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.name = name;
    }

    /** The advertised name, else the device's name, else "NULL". */
    public String getName() {
        if (name != null && name.length() > 0) {
            return name;
        }
        try {
            String deviceName = device != null ? device.getName() : null;
            return deviceName != null && deviceName.length() > 0 ? deviceName : "NULL";
        } catch (SecurityException e) {
            return "NULL";
        }
    }
}
