/*
 * Describes the current state of a sign window: an int State, CanSign and IsNeedFace flags,
 * SignTime, StartTime and EndTime strings, double coordinates, an Address, and three leave fields
 * typed as Object. There are only getters and setters, so no rule between the fields is checked.
 */
package com.dj.module.app.common.network.retrofit.model;

public class DormitoryStateResponse {

    /**
     * State : 2
     * CanSign : true
     * IsNeedFace : false
     * SignTime : 2021/04/20 12:01:00
     * StartTime : 2021/04/06 13:00:00
     * EndTime : 2021/04/30 13:00:00
     * Longitude : 7.88888E+81
     * Latitude : 0
     * Address : 16栋
     * LeaveStartTime : null
     * LeaveEndTime : null
     * LeaveRejectReason : null
     */

    private int State;
    /**
     * Booleans default to false when the key is missing, so an absent CanSign reads as not
     * allowed.
     */
    private boolean CanSign;
    /**
     * The getter is named isIsNeedFace, the field name with an is prefix. Renaming the field would
     * also change the JSON key it is read from.
     */
    private boolean IsNeedFace;
    private String SignTime;
    private String StartTime;
    private String EndTime;
    /**
     * Doubles default to 0.0 when missing, so an absent coordinate and a reported 0 look the same;
     * the sample Latitude is 0.
     */
    private double Longitude;
    private double Latitude;
    private String Address;
    /**
     * Typed Object because the samples are null. Gson fills an Object field with a String, Double,
     * Boolean, Map or List depending on the JSON, so callers must check the runtime type.
     */
    private Object LeaveStartTime;
    private Object LeaveEndTime;
    private Object LeaveRejectReason;

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public boolean isCanSign() {
        return CanSign;
    }

    public void setCanSign(boolean CanSign) {
        this.CanSign = CanSign;
    }

    public boolean isIsNeedFace() {
        return IsNeedFace;
    }

    public void setIsNeedFace(boolean IsNeedFace) {
        this.IsNeedFace = IsNeedFace;
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String SignTime) {
        this.SignTime = SignTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public Object getLeaveStartTime() {
        return LeaveStartTime;
    }

    public void setLeaveStartTime(Object LeaveStartTime) {
        this.LeaveStartTime = LeaveStartTime;
    }

    public Object getLeaveEndTime() {
        return LeaveEndTime;
    }

    public void setLeaveEndTime(Object LeaveEndTime) {
        this.LeaveEndTime = LeaveEndTime;
    }

    public Object getLeaveRejectReason() {
        return LeaveRejectReason;
    }

    public void setLeaveRejectReason(Object LeaveRejectReason) {
        this.LeaveRejectReason = LeaveRejectReason;
    }
}
