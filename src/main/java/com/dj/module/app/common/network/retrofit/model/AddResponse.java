/*
 * Carries only the Uniqueid string returned by a call, with one getter and one setter.
 */
package com.dj.module.app.common.network.retrofit.model;

public class AddResponse {

    /**
     * Uniqueid : 02/06/2020
     */

    private String Uniqueid;

    public String getUniqueid() {
        return Uniqueid;
    }

    public void setUniqueid(String uniqueid) {
        Uniqueid = uniqueid;
    }
}
