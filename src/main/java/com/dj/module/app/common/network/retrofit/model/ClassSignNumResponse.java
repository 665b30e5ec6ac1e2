/*
 * Wraps a single int SignNum, which reads 0 both when the server sends 0 and when the key is
 * absent.
 */
package com.dj.module.app.common.network.retrofit.model;

public class ClassSignNumResponse  {


    /**
     * SignNum : 0
     */

    private int SignNum;

    public int getSignNum() {
        return SignNum;
    }

    public void setSignNum(int SignNum) {
        this.SignNum = SignNum;
    }
}
