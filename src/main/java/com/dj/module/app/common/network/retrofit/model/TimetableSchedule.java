/*
 * Holds one timetable cell: number, subject name, room, week, class, teacher and a colour index,
 * with plain accessors. It has the same fields as MySubject1 minus date, day and step, and it does
 * not implement ScheduleEnable1.
 */
package com.dj.module.app.common.network.retrofit.model;

public class TimetableSchedule {
/**
 * num is an int and defaults to 0, while the string fields default to null.
 */
private int num;
    private String name;
    private String ClassRoom;
    private String WeekNum;
    private String ClassNum;
    /**
     * teacher is lowercase while ClassRoom, WeekNum and ClassNum are capitalized; setTeacher takes
     * a capitalized parameter name but writes teacher.
     */
    private String teacher;
    /**
     * hold : 【没颜色】
     * color : 【26,232,210】
     * color : 【194,232,100】
     * color : 【251,188,152】
     * color : 【159,204,232】
     * color : 【190,240,231】
     */
    private int colorRandom = 0;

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

    public void setClassRoom(String ClassRoom) {
        this.ClassRoom = ClassRoom;
    }

    public String getWeekNum() {
        return WeekNum;
    }

    public void setWeekNum(String WeekNum) {
        this.WeekNum = WeekNum;
    }

    public String getClassNum() {
        return ClassNum;
    }

    public void setClassNum(String ClassNum) {
        this.ClassNum = ClassNum;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String Teacher) {
        this.teacher = Teacher;
    }

    public int getColorRandom() {
        return colorRandom;
    }

    public void setColorRandom(int ColorRandom) {
        this.colorRandom = ColorRandom;
    }
}
