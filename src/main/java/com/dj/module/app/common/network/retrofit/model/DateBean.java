/*
 * Plain holder for one week's month number and seven day strings, set one by one and read back the
 * same way.
 */
package com.dj.module.app.common.network.retrofit.model;

/**
 * 课表当前周的月份和周一到周日的日期(如 "5号"), 以对象形式存入 SharePreference.
 */
public class DateBean {

    /**
     * 0 until setMonth runs. The whole week has only one month value, so a week crossing a month
     * boundary keeps a single month.
     */
    private int month;
    /**
     * Each day field is null until its setter runs.
     */
    private String monday;
    private String tuesday;
    private String wednesday;
    private String thursday;
    private String friday;
    private String saturday;
    private String sunday;

    public void setMonth(int month) {
        this.month = month;
    }

    public void setMonday(String monday) {
        this.monday = monday;
    }

    public void setTuesday(String tuesday) {
        this.tuesday = tuesday;
    }

    public void setWednesday(String wednesday) {
        this.wednesday = wednesday;
    }

    public void setThursday(String thursday) {
        this.thursday = thursday;
    }

    public void setFriday(String friday) {
        this.friday = friday;
    }

    public void setSaturday(String saturday) {
        this.saturday = saturday;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
    }

    public int getMonth() {
        return month;
    }

    public String getMonday() {
        return monday;
    }

    public String getTuesday() {
        return tuesday;
    }

    public String getWednesday() {
        return wednesday;
    }

    public String getThursday() {
        return thursday;
    }

    public String getFriday() {
        return friday;
    }

    public String getSaturday() {
        return saturday;
    }

    public String getSunday() {
        return sunday;
    }
}
