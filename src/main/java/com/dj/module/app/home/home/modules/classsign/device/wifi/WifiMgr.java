/*
 * Runs Wi-Fi scans through the wifianalyzer MainContext scanner and reports recognized terminals
 * to a DeviceMgrHandle. startScan first runs a scan of DeviceMgr.DEVICE_REFRESH_CACHE_SCAN_TIME
 * seconds and discards its result, then runs a scan of the requested length. Each scan is set up
 * on the current activity's UI thread and resumes the scanner service. After the delay it reads
 * the data, converts the networks that have names, pauses the service and calls the handle with
 * isOfflineData set to true.
 */
package com.dj.module.app.home.home.modules.classsign.device.wifi;

import android.os.Handler;

import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgr;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgrHandle;
import com.dj.module.sdk.terminal.DJTerminalMgr;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;
import com.vrem.wifianalyzer.MainContext;
import com.vrem.wifianalyzer.wifi.model.SortBy;
import com.vrem.wifianalyzer.wifi.model.WiFiData;
import com.vrem.wifianalyzer.wifi.model.WiFiDetail;
import com.vrem.wifianalyzer.wifi.scanner.ScannerService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.Predicate;

public class WifiMgr {
    /**
     * Set on the first init, so the scanner is initialized with the application only once per
     * process.
     */
    public static boolean isInit;

    public static void init(MainContext scanner) {
        // 初始化
        if (!isInit) {
            isInit = true;
            scanner.initialize(AppMgr.application);
        }
    }

    public static void startScan(DeviceMgrHandle handle, int scanTime) {
        // 先做一次刷新缓存的扫描，完成后再按指定时长扫描
        startScanContext(new DeviceMgrHandle() {
            @Override
            public void scanComplete(List<DJTerminalEntity> deviceList, boolean isOfflineData) {
                startScanContext(handle, scanTime, MainContext.INSTANCE);

            }
        }, DeviceMgr.DEVICE_REFRESH_CACHE_SCAN_TIME, MainContext.INSTANCE);
    }

    /**
     * If getting the current activity throws, the exception is swallowed and the handle is never
     * called.
     */
    public static void startScanContext(DeviceMgrHandle handle, int scanTime, MainContext scanner) {
        try {
            ActivityManager.getInstance().getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    init(scanner);
                    initHandle(handle, scanTime, scanner);
                }
            });
        } catch (Exception ignored) {

        }
    }

    public static void initHandle(DeviceMgrHandle handle, int scanTime, MainContext scanner) {
        ScannerService scannerService = scanner.getScannerService();
        if (!scannerService.isRunning()) {
            scannerService.resume();
        }

        // 延迟读取一次扫描结果
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread's looper, since the Handler was created inside
                // runOnUiThread, scanTime seconds after the service was resumed.
                if (handle != null) {
                    List<DJTerminalEntity> res = new ArrayList<DJTerminalEntity>();
                    List<WiFiDetail> wifiModelList = getWifiModel(scannerService.getWiFiData());
                    if (wifiModelList != null && wifiModelList.size() > 0) {
                        for (int i = 0; i < wifiModelList.size(); i++) {
                            WiFiDetail detail = wifiModelList.get(i);
                            DJTerminalEntity entity = DJTerminalMgr.converWifiToModel(detail.getSSID(), detail.getWiFiSignal().getLevel());
                            if (entity != null) {
                                res.add(entity);
                            }
                        }

                    }

                    // The service is paused after each read, so every scan resumes it again in
                    // initHandle.
                    if (scannerService.isRunning()) {
                        scannerService.pause();
                    }

                    handle.scanComplete(res,true);
                }

            }
        }, scanTime * 1000);
    }

    /**
     * Keeps only details with a non-empty SSID and orders them by signal strength.
     */
    private static List<WiFiDetail> getWifiModel(WiFiData wiFiData) {
        Predicate<WiFiDetail> predicate = new Predicate<WiFiDetail>() {
            @Override
            public boolean evaluate(WiFiDetail wiFiDetail) {
                String ssid = wiFiDetail.getSSID();
                return ssid != null && ssid.length() > 0;
            }
        };
        return wiFiData.getWiFiDetails(predicate, SortBy.STRENGTH);
    }

}
