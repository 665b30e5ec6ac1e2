/*
 * Stand-in for WiFiAnalyzer's MainContext (com.vrem.wifianalyzer), as the project uses it: two
 * scanner holders (INSTANCE for scans whose results are read, REFRESH_INSTANCE for scans that
 * only refresh the system's result cache), each with its own ScannerService over
 * android.net.wifi.WifiManager. initialize(Application) gives them the application context; it
 * is shared, so one call serves both.
 */
package com.vrem.wifianalyzer;

import android.app.Application;
import android.content.Context;

import com.vrem.wifianalyzer.wifi.scanner.ScannerService;

public enum MainContext {
    INSTANCE(5000),
    REFRESH_INSTANCE(2000);

    private static Context sContext;
    private final long mScanInterval;
    private ScannerService mScannerService;

    MainContext(long scanInterval) {
        mScanInterval = scanInterval;
    }

    public void initialize(Application application) {
        sContext = application.getApplicationContext() != null ? application.getApplicationContext() : application;
    }

    public synchronized ScannerService getScannerService() {
        if (mScannerService == null) {
            if (sContext == null) {
                throw new IllegalStateException("MainContext.initialize(Application) has not been called");
            }
            mScannerService = new ScannerService(sContext, mScanInterval);
        }
        return mScannerService;
    }
}
