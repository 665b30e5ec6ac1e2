/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth.library): Bluetooth state and BLE search over
 * Android's BluetoothAdapter / BluetoothLeScanner. search() runs the request's scan passes one
 * after another and reports each advertisement with onDeviceFounded, then onSearchStopped;
 * stopSearch() ends a running search with onSearchCanceled. With no adapter, Bluetooth off or no
 * scan permission, the search starts and stops at once without devices. One search runs at a
 * time for all clients.
 */
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.List;

/**
 * Keeps one search in a static slot shared by all clients, and search() cancels the one running
 * first. Each pass starts the BLE scanner and posts a main-thread runnable that, after that pass's
 * duration, stops the scan, advances the index and starts the next pass, so passes of 3000 and
 * 5000 ms scan for about eight seconds before onSearchStopped. Finishing or cancelling sets a done
 * flag that drops late scan results. Cancelling also removes the pending runnable, and finishing
 * clears the shared slot only while it still holds this search.
 */
public class BluetoothClient {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /** 当前正在进行的搜索（所有 BluetoothClient 共用一个） */
    private static Search sCurrent;

    private final Context mContext;

    public BluetoothClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Turns Bluetooth on. Where apps may no longer do that themselves, the system's
     * "turn on Bluetooth" request is shown to the user instead.
     */
    public boolean openBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            return false;
        }
        try {
            if (adapter.enable()) {
                return true;
            }
        } catch (SecurityException ignored) {
            // 没有权限时交给系统的开启蓝牙界面
        }
        try {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception ignored) {
            return false;
        }
        return false;
    }

    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        Search search = new Search(request, response);
        sCurrent = search;
        search.start();
    }

    public void stopSearch() {
        Search search = sCurrent;
        sCurrent = null;
        if (search != null) {
            search.cancel();
        }
    }

    private final class Search {
        private final List<Integer> mTasks;
        private final SearchResponse mResponse;
        private int mIndex;
        private boolean mDone;
        private BluetoothLeScanner mScanner;
        private final Runnable mNext = new Runnable() {
            @Override
            public void run() {
                stopPass();
                mIndex++;
                nextPass();
            }
        };
        private final ScanCallback mCallback = new ScanCallback() {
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
        };

        Search(SearchRequest request, SearchResponse response) {
            mTasks = request.getTasks();
            mResponse = response;
        }

        void deliver(ScanResult result) {
            if (mDone || mResponse == null) {
                return;
            }
            byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
            String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
            mResponse.onDeviceFounded(new SearchResult(result.getDevice(), result.getRssi(), record, name));
        }

        void start() {
            if (mResponse != null) {
                mResponse.onSearchStarted();
            }
            BluetoothAdapter adapter = adapter();
            mScanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
            nextPass();
        }

        private void nextPass() {
            if (mDone) {
                return;
            }
            if (mScanner == null || mIndex >= mTasks.size()) {
                finish();
                return;
            }
            try {
                mScanner.startScan(mCallback);
            } catch (SecurityException e) {
                finish();
                return;
            }
            sHandler.postDelayed(mNext, mTasks.get(mIndex));
        }

        private void stopPass() {
            try {
                if (mScanner != null) {
                    mScanner.stopScan(mCallback);
                }
            } catch (Exception ignored) {
                // 蓝牙关闭或没有权限时扫描已经停止
            }
        }

        private void finish() {
            mDone = true;
            if (sCurrent == this) {
                sCurrent = null;
            }
            if (mResponse != null) {
                mResponse.onSearchStopped();
            }
        }

        void cancel() {
            if (mDone) {
                return;
            }
            mDone = true;
            sHandler.removeCallbacks(mNext);
            stopPass();
            if (mResponse != null) {
                mResponse.onSearchCanceled();
            }
        }
    }
}
