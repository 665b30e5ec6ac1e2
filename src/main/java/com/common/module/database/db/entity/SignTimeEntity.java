/*
 * Plain data holder for one scan record: an id, the scanned SSID, when the scan happened, a status
 * code and the raw bytes, with a getter and setter for each.
 */
package com.common.module.database.db.entity;

import java.util.Date;

/**
 * 签到扫描记录（表 signtime）：扫到的 SSID、扫描时间、状态与原始数据。
 */
public class SignTimeEntity {

    /**
     * 0 lets the database assign a new id on insert.
     */
    private int id;
    private String scanSSID;
    /**
     * Stored as a timestamp through DateConverter.
     */
    private Date scanTime;
    private int status;
    /**
     * Both the getter and the setter pass the same array reference, so later changes by the caller
     * show through in both directions.
     */
    private byte[] rawDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getScanSSID() {
        return scanSSID;
    }

    public void setScanSSID(String scanSSID) {
        this.scanSSID = scanSSID;
    }

    public Date getScanTime() {
        return scanTime;
    }

    public void setScanTime(Date scanTime) {
        this.scanTime = scanTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public byte[] getRawDate() {
        return rawDate;
    }

    public void setRawDate(byte[] rawDate) {
        this.rawDate = rawDate;
    }
}
