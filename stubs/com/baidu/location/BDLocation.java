/*
 * Stand-in for the Baidu location SDK (com.baidu.location): one location fix, as the SDK's own
 * smoother (com.baidu.location.indoor.p/q) copies and moves it.
 */
package com.baidu.location;

public class BDLocation {
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;

    public BDLocation(BDLocation other) {
        if (other == null) {
            return;
        }
        latitude = other.latitude;
        longitude = other.longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
