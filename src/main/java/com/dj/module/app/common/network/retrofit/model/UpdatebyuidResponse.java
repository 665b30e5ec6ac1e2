/*
 * Holds one Uniqueid string with a plain getter and setter.
 */
package com.dj.module.app.common.network.retrofit.model;

public class UpdatebyuidResponse {
    private String Uniqueid;

    public String getUniqueid() {
        return Uniqueid;
    }

    public void setUniqueid(String uniqueid) {
        Uniqueid = uniqueid;
    }
}
