/*
 * Mutable holder for one timetable cell, filled through setters and read back through getters with
 * no logic in between.
 */
package com.dj.module.app.common.network.retrofit.model;

/**
 * 课表中的一个格子: 日期, 周几, 第几节, 课程名, 教室, 周次, 节次文字, 老师, 样式和跨的节数.
 * 由 MySubject1.getSchedule1() 生成; 课表控件 TimetableView 按 day/num/step 摆放格子.
 */
public class Schedule1 {
    private String date;
    private int day;
    private int num;
    private String name;
    private String ClassRoom;
    private String WeekNum;
    private String ClassNum;
    private String teacher;
    /**
     * Starts at 0 unless setColorRandom is called.
     */
    private int colorRandom = 0;
    /**
     * Number of periods the cell covers; 0 until set.
     */
    private int step;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassRoom() {
        return ClassRoom;
    }

    /**
     * The field is ClassRoom and the parameter is classRoom, so no this. is needed. Naming the
     * parameter ClassRoom would turn this line into a self-assignment and leave the field
     * unchanged.
     */
    public void setClassRoom(String classRoom) {
        ClassRoom = classRoom;
    }

    public String getWeekNum() {
        return WeekNum;
    }

    /**
     * Same case split between field and parameter as in setClassRoom.
     */
    public void setWeekNum(String weekNum) {
        WeekNum = weekNum;
    }

    public String getClassNum() {
        return ClassNum;
    }

    public void setClassNum(String classNum) {
        ClassNum = classNum;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public int getColorRandom() {
        return colorRandom;
    }

    public void setColorRandom(int colorRandom) {
        this.colorRandom = colorRandom;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
