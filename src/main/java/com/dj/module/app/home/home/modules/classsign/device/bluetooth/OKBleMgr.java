/*
 * Scans for BLE terminals with OKBLEScanManager for ScanTime seconds and hands the result to a
 * BluetoothMgrHandle on the main thread. startScan posts scan to the main looper. scan lazily
 * creates the shared scan manager and list, clears the list, restarts scanning and starts a timer
 * thread. Meanwhile scanCallBack converts each advertisement, and addEntity keeps one entity per
 * name in deviceList. When the timer fires, scanning stops and that same list object is passed on,
 * so the next scan clears the list an earlier handler received.
 */
package com.dj.module.app.home.home.modules.classsign.device.bluetooth;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.a1anwang.okble.client.scan.BLEScanResult;
import com.a1anwang.okble.client.scan.DeviceScanCallBack;
import com.a1anwang.okble.client.scan.OKBLEScanManager;
import com.a1anwang.okble.common.LogUtils;
import com.common.module.util.util.L;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.sdk.terminal.DJTerminalMgr;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;

import java.util.ArrayList;
import java.util.List;

public class OKBleMgr {

    public static OKBLEScanManager scanManager;
    public static List<DJTerminalEntity> deviceList;
    /**
     * Registered only when the scan manager is first created, so it serves every later scan.
     * onFailed does nothing, so a failed start still ends in the timed report.
     */
    public static DeviceScanCallBack scanCallBack = new DeviceScanCallBack() {
        @Override
        public void onBLEDeviceScan(BLEScanResult bleDevice, int rssi) {
            L.e("OKBleMgr", "" + bleDevice.getCompleteLocalName());

            DJTerminalEntity entity = DJTerminalMgr.converBluetoothToModel(bleDevice.getCompleteLocalName(), rssi, bleDevice.getAdvertisingData());
            addEntity(entity);
        }

        @Override
        public void onStartSuccess() {
            LogUtils.e(" onStartSuccess");
        }

        @Override
        public void onFailed(int errorCode) {

        }
    };

    public static void startScan(BluetoothMgrHandle handle) {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                scan(handle, mHandler);
            }
        });
    }

    /**
     * Scan length in seconds, read when each timer thread begins its sleep.
     */
    public static int ScanTime = 6;

    /**
     * Incremented on each scan so that only the latest scan's timer reports. For example, scan 1
     * starts and scan 2 starts two seconds later: scan 1's timer sees 1 != 2 and returns, and only
     * scan 2 reports, six seconds after it began.
     */
    private static int scanGeneration = 0;

    public static void scan(BluetoothMgrHandle handle, Handler mHandler) {
        Application app = AppMgr.application;
        if (scanManager == null) {
            scanManager = new OKBLEScanManager(app);
            scanManager.setScanCallBack(scanCallBack);
        }
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        if (deviceList.size() > 0) {
            deviceList.clear();
        }

        if (scanManager.isScanning()) {
            scanManager.stopScan();
        }

        scanManager.startScan();
        final int generation = ++scanGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(ScanTime * 1000);
                } catch (Exception e) {
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != scanGeneration) {
                            return;
                        }
                        if (scanManager.isScanning()) {
                            scanManager.stopScan();
                        }
                        if (handle != null) {
                            handle.scanComplete(deviceList);
                        }
                    }
                });

            }
        }).start();
    }


    /**
     * Depends on scan having created deviceList. A null entity is ignored, and for a name already
     * present the earlier entity is kept.
     */
    public static void addEntity(DJTerminalEntity entity) {
        if (entity != null) {
            boolean has = false;
            for (int i = 0; i < deviceList.size(); i++) {
                DJTerminalEntity mEntity = deviceList.get(i);
                if (entity.getName().equals(mEntity.getName())) {
                    has = true;
                    break;
                }
            }

            if (!has) {
                deviceList.add(entity);
            }
        }
    }
}
