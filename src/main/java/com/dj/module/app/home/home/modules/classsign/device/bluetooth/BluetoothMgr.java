/*
 * Checks whether Bluetooth is on, asks the client to switch it on, and starts device scans. Public
 * scans are handed to OKBleMgr. realStartScan runs a search on a BluetoothClient instead: each
 * found device is matched to a model name, converted to a DJTerminalEntity and kept once per name,
 * and the collected list goes to the handle when the search stops.
 */
package com.dj.module.app.home.home.modules.classsign.device.bluetooth;

import android.text.TextUtils;

import com.common.module.util.util.L;
import com.dj.module.sdk.terminal.DJTerminalMgr;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.List;

public class BluetoothMgr {


    /**
     * Each call goes through ClientManager.getClient, which builds a fresh BluetoothClient.
     */
    public static boolean isBluetoothOn() {
        return ClientManager.getClient().isBluetoothOpened();
    }

    public static void enableBluetooth() {
        ClientManager.getClient().openBluetooth();
    }

    /**
     * 开始扫描蓝牙
     */
    public static void startScan(BluetoothMgrHandle handle) {
        OKBleMgr.startScan(handle);
    }

    /**
     * Builds an LE search task of 1500 ms with a repeat count of 2, followed by one of 2000 ms.
     * Any search already running on the client is stopped before the new one starts.
     */
    private static void realStartScan(BluetoothMgrHandle handle, int sex) {
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(1500, 2).searchBluetoothLeDevice(2000).build();
        final List<DJTerminalEntity> deviceList = new ArrayList<>();
        BluetoothClient client = ClientManager.getClient();
        client.stopSearch();
        client.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                String modelName = DJTerminalMgr.getConverModelName(device.getName());
                // A device whose name maps to no known model is skipped before any conversion is
                // tried.
                if (TextUtils.isEmpty(modelName)) {
                    return;
                }

                DJTerminalEntity entity = DJTerminalMgr.converBluetoothToModel(device.getName(), device.rssi, device.scanRecord);
                // Conversion can still give null, and a name already in the list is not added
                // again, so the first sighting wins.
                if (entity != null && !exit(entity, deviceList)) {
                    deviceList.add(entity);
                }
                if (modelName != null) {
                    if (entity != null) {
                        L.e("bluetooth", "扫描到蓝牙:" + modelName + "  厂家参数蓝牙名：" + entity.getName());
                    } else {
                        L.e("bluetooth", "扫描到蓝牙：" + modelName + "  无厂家参数蓝牙名");
                    }
                }
            }

            @Override
            public void onSearchStopped() {
                if (handle != null) {
                    handle.scanComplete(deviceList);
                }
            }

            @Override
            public void onSearchCanceled() {
                // A cancelled search reports null rather than a partial list, so handlers must
                // accept null.
                if (handle != null) {
                    handle.scanComplete(null);
                }
            }
        });
    }

    /**
     * Compares names with equals in a linear pass, so every stored entity needs a non-null name.
     */
    private static boolean exit(DJTerminalEntity entity, List<DJTerminalEntity> deviceList) {
        boolean exitFlag = false;
        for (int i = 0; i < deviceList.size(); i++) {
            DJTerminalEntity mEntity = deviceList.get(i);
            if (mEntity.getName().equals(entity.getName())) {
                exitFlag = true;
                break;
            }
        }
        return exitFlag;
    }

}
