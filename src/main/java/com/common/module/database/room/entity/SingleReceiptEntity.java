package com.common.module.database.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 单条签到回执：课程、时间、教师、地点、回执密文与学号。
 */
@Entity(tableName = "SingleReceiptEntity")
public class SingleReceiptEntity {

    /**
     * 0 lets the database assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String courseTitle;
    /**
     * Stored as text, so any ordering or matching on this column works on the string, not on a
     * date value.
     */
    private String date;
    private String teacher;
    private String site;
    private String singleReceipt;
    /**
     * The receipt service uses this column to pick one user's rows out of the shared table.
     */
    private String userNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getSingleReceipt() {
        return singleReceipt;
    }

    public void setSingleReceipt(String singleReceipt) {
        this.singleReceipt = singleReceipt;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
