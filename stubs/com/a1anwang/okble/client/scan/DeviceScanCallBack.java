/*
 * Stand-in for OKBLE (com.a1anwang.okble): what a BLE scan reports.
 */
package com.a1anwang.okble.client.scan;

public interface DeviceScanCallBack {
    /** Scan failed to start: Bluetooth off or missing, or no permission. */
    int SCAN_FAILED_BLUETOOTH_DISABLE = 1;
    int SCAN_FAILED_BLE_NOT_SUPPORT = 2;
    int SCAN_FAILED_NO_PERMISSION = 3;

    void onBLEDeviceScan(BLEScanResult device, int rssi);

    void onFailed(int code);

    void onStartSuccess();
}
