/*
 * Has getters only, so its fields are set from outside its own code rather than through setters.
 */
package com.common.module.database.db.entity;

/**
 * 体温测量设置（getusertempset）：每日次数、频率、剩余次数、下次可测时间、最近体温、是否发热等。
 */
public class UserTempsetEntity {

    private int count;
    private int frequence;
    private int remainingCount;
    private String nextValidDatetime;
    private boolean isApp;
    private double temp;
    private String notice;
    private boolean isFever;

    public int getCount() {
        return count;
    }

    public int getFrequence() {
        return frequence;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public String getNextValidDatetime() {
        return nextValidDatetime;
    }

    /**
     * Getter for isApp; unlike isIsFever, its name drops the field's "is" prefix.
     */
    public boolean isApp() {
        return isApp;
    }

    public double getTemp() {
        return temp;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * Getter for isFever; the name keeps the field's "is" prefix, which gives isIsFever.
     */
    public boolean isIsFever() {
        return isFever;
    }
}
