/*
 * Callback that receives the terminals collected by one Bluetooth scan.
 */
package com.dj.module.app.home.home.modules.classsign.device.bluetooth;

import com.dj.module.sdk.terminal.entity.DJTerminalEntity;

import java.util.List;

public interface BluetoothMgrHandle {

    void scanComplete(List<DJTerminalEntity> deviceList);
}
