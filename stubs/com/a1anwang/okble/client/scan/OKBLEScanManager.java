/*
 * Stand-in for OKBLE (com.a1anwang.okble): scans for BLE devices with Android's
 * BluetoothLeScanner and reports every advertisement to the DeviceScanCallBack (on the main
 * thread, as the system delivers ScanCallback). When there is no adapter, Bluetooth is off or
 * the scan permission is missing, onFailed is called instead of onStartSuccess.
 */
package com.a1anwang.okble.client.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import java.util.List;

public class OKBLEScanManager {
    private final Context mContext;
    private DeviceScanCallBack mScanCallBack;
    private boolean mScanning;
    private BluetoothLeScanner mScanner;

    private final ScanCallback mSystemCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            deliver(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                deliver(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            mScanning = false;
            if (mScanCallBack != null) {
                mScanCallBack.onFailed(errorCode);
            }
        }
    };

    public OKBLEScanManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setScanCallBack(DeviceScanCallBack callBack) {
        mScanCallBack = callBack;
    }

    public boolean isScanning() {
        return mScanning;
    }

    private void deliver(ScanResult result) {
        if (mScanCallBack == null || result == null) {
            return;
        }
        byte[] bytes = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
        mScanCallBack.onBLEDeviceScan(new BLEScanResult(bytes), result.getRssi());
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public void startScan() {
        if (mScanning) {
            return;
        }
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            fail(DeviceScanCallBack.SCAN_FAILED_BLE_NOT_SUPPORT);
            return;
        }
        if (!adapter.isEnabled()) {
            fail(DeviceScanCallBack.SCAN_FAILED_BLUETOOTH_DISABLE);
            return;
        }
        mScanner = adapter.getBluetoothLeScanner();
        if (mScanner == null) {
            fail(DeviceScanCallBack.SCAN_FAILED_BLE_NOT_SUPPORT);
            return;
        }
        try {
            ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            mScanner.startScan(null, settings, mSystemCallback);
        } catch (SecurityException e) {
            fail(DeviceScanCallBack.SCAN_FAILED_NO_PERMISSION);
            return;
        }
        mScanning = true;
        if (mScanCallBack != null) {
            mScanCallBack.onStartSuccess();
        }
    }

    private void fail(int code) {
        mScanning = false;
        if (mScanCallBack != null) {
            mScanCallBack.onFailed(code);
        }
    }

    public void stopScan() {
        if (!mScanning) {
            return;
        }
        mScanning = false;
        try {
            if (mScanner != null) {
                mScanner.stopScan(mSystemCallback);
            }
        } catch (Exception ignored) {
            // 蓝牙已关闭或没有权限时系统会抛异常，扫描已经停止
        }
    }
}
