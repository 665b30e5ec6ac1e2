/*
 * Stand-in for WiFiAnalyzer's scanner (com.vrem.wifianalyzer.wifi.scanner): while running it asks
 * WifiManager for a scan at once and then at a fixed interval; getWiFiData() reads the system's
 * latest scan results. Without the location permission Android gives no results, and the data
 * is empty.
 */
package com.vrem.wifianalyzer.wifi.scanner;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.vrem.wifianalyzer.wifi.model.WiFiData;
import com.vrem.wifianalyzer.wifi.model.WiFiDetail;
import com.vrem.wifianalyzer.wifi.model.WiFiSignal;

import java.util.ArrayList;
import java.util.List;

public class ScannerService {
    private final Context mContext;
    private final long mInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mRunning;
    private final Runnable mScan = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            WifiManager wifiManager = wifiManager();
            try {
                if (wifiManager != null) {
                    wifiManager.startScan();
                }
            } catch (SecurityException ignored) {
                // 没有权限时只能读系统缓存的结果
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public ScannerService(Context context, long interval) {
        mContext = context;
        mInterval = interval;
    }

    private WifiManager wifiManager() {
        return (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void resume() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mHandler.post(mScan);
    }

    public void pause() {
        mRunning = false;
        mHandler.removeCallbacks(mScan);
    }

    /** The system's latest scan results. */
    public WiFiData getWiFiData() {
        List<WiFiDetail> details = new ArrayList<>();
        WifiManager wifiManager = wifiManager();
        List<ScanResult> results = null;
        try {
            results = wifiManager != null ? wifiManager.getScanResults() : null;
        } catch (SecurityException ignored) {
            // 没有定位权限时系统不给扫描结果
        }
        if (results != null) {
            for (ScanResult result : results) {
                details.add(new WiFiDetail(result.SSID, new WiFiSignal(result.level)));
            }
        }
        return new WiFiData(details);
    }
}
