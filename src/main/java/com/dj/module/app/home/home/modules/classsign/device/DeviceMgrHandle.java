/*
 * Callback for finished scans: receives the terminal list and whether the WiFi path delivered it.
 */
package com.dj.module.app.home.home.modules.classsign.device;

import com.dj.module.sdk.terminal.entity.DJTerminalEntity;

import java.util.List;

/**
 * @description: 设备扫描后通知上层
 */
public interface DeviceMgrHandle {
    void scanComplete(List<DJTerminalEntity> data, boolean currentUseIsWIFI);
}
