/*
 * Describes a scanned terminal by device name, a name built from manufacturer data, and a signal
 * level. getName prefers the manufacturer-derived name and falls back to the device name.
 */
package com.dj.module.sdk.terminal.entity;

import android.text.TextUtils;

/**
 * <pre>
 *     扫描到的考勤终端（蓝牙或WIFI）
 *     terminalName：设备名称或地址（WIFI为去掉'#'的SSID）
 *     manufacturerName：蓝牙广播里厂商数据拼出的终端编号（boardId）
 *     level：信号强度（RSSI）
 * </pre>
 */
public class DJTerminalEntity {

    private String terminalName;
    private String manufacturerName;
    private int level;

    /**
     * 终端名称：有厂商数据里的终端编号时用它，否则用设备名称
     */
    public String getName() {
        // TextUtils.isEmpty treats null and empty alike, so either falls back to terminalName,
        // which may itself be null.
        if (!TextUtils.isEmpty(manufacturerName)) {
            return manufacturerName;
        }
        return terminalName;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
