/*
 * Holds one class sign-in record that classSignItemClick in ClassAttendanceActivity parses from
 * the web page's JSON with Gson and passes on as a serializable navigation extra.
 */
package com.dj.module.app.home.home.modules.historysign.bean;

import java.io.Serializable;

public class ClassSignBean implements Serializable {
    /**
     * Gson matches JSON keys to field names exactly by default, so these capitalised names are the
     * keys the page must send; renaming a field breaks that mapping.
     */
    private String CourseName;
    private String ClassTime;
    private String RoomName;
    private String TeacherName;
    /**
     * An int, so Gson leaves it at 0 when the JSON has no such key.
     */
    private int SignResult;
    private String TaskNum;
    private String state;

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getClassTime() {
        return ClassTime;
    }

    public void setClassTime(String classTime) {
        ClassTime = classTime;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public int getSignResult() {
        return SignResult;
    }

    public void setSignResult(int signResult) {
        SignResult = signResult;
    }

    public String getTaskNum() {
        return TaskNum;
    }

    public void setTaskNum(String taskNum) {
        TaskNum = taskNum;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
