/*
 * Serializable holder for one dormitory attendance entry: an integer state, time values kept as
 * plain strings, a longitude and latitude pair, and an address; each field has a plain getter and
 * setter with no checks.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.bean;

import java.io.Serializable;

public class DormitoryAttendanceBean implements Serializable {

    /**
     * Integer state code; nothing in this class ties it to a particular enum, so callers decide
     * which code table applies.
     */
    private int State;

    private String Time;

    private String StartTime;

    private String EndTime;

    /**
     * Coordinates are primitives, so an entry whose coordinates were never set reads 0.0 rather
     * than null.
     */
    private double Longitude;

    private double Latitude;

    private String Address;

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

}
