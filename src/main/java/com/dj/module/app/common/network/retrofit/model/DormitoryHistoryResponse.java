/*
 * Holds one history entry: an int State with its StatesDescription text, a Time string, and
 * Longitude, Latitude and Address strings.
 */
package com.dj.module.app.common.network.retrofit.model;

public class DormitoryHistoryResponse {

    /**
     * State : 0
     * StatesDescription : 失败
     * Time : 04-11 14:11:37
     */

    private int State;
    /**
     * Spelled StatesDescription, while the int is State; both JSON keys must match these exact
     * names.
     */
    private String StatesDescription;
    private String Time;
    /**
     * Coordinates are strings here, unlike the double fields in DormitoryStateResponse, so they
     * must be parsed before any arithmetic.
     */
    private String Longitude;
    private String Latitude;
    private String Address;

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getStatesDescription() {
        return StatesDescription;
    }

    public void setStatesDescription(String StatesDescription) {
        this.StatesDescription = StatesDescription;
    }
}
