/*
 * Hands out BluetoothClient instances: each getClient call builds a new client on the application
 * and stores it in mClient, replacing the previous one.
 */
package com.dj.module.app.home.home.modules.classsign.device.bluetooth;

import com.dj.module.app.common.mgr.AppMgr;
import com.inuker.bluetooth.library.BluetoothClient;

/**
 * BluetoothClient管理类
 **/
public class ClientManager {

    private static BluetoothClient mClient;

    public static BluetoothClient getClient() {

        mClient = new BluetoothClient(AppMgr.application);
        return mClient;
    }
}
