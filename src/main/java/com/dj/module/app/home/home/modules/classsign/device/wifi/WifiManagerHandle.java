/*
 * Callback that receives one WifiModel from a Wi-Fi scan.
 */
package com.dj.module.app.home.home.modules.classsign.device.wifi;

import com.dj.module.app.home.home.modules.classsign.bean.WifiModel;

public interface WifiManagerHandle {
    void scanWifi(WifiModel wifiModel);
}
