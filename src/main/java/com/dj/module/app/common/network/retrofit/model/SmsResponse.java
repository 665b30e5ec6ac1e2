/*
 * Holds a single Msgid string, which toString prints inside SmsResponse{...}.
 */
package com.dj.module.app.common.network.retrofit.model;

public class SmsResponse {

    @Override
    public String toString() {
        return "SmsResponse{" +
                "Msgid='" + Msgid + '\'' +
                '}';
    }

    /**
     * Msgid : 043ff5ac-5b8b-428b-8ce5-9eb1b0564ade
     */

    private String Msgid;

    public String getMsgid() {
        return Msgid;
    }

    public void setMsgid(String Msgid) {
        this.Msgid = Msgid;
    }
}
