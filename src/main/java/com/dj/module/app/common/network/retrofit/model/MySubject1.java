/*
 * Holds one timetable entry: date, day, num, name, room, week, class, teacher, a colour index and
 * step. It implements ScheduleEnable1, whose getSchedule1 builds a new Schedule1 from this
 * object's values on each call. Setter calls made on this object later do not change a Schedule1
 * that was already built.
 */
package com.dj.module.app.common.network.retrofit.model;

import com.dj.module.app.common.network.retrofit.impl.ScheduleEnable1;

public class MySubject1 implements ScheduleEnable1 {
    private String date;
    private int day;
    private int num;
    private String name;
    /**
     * ClassRoom, WeekNum and ClassNum keep capitalized names while the other fields are lowercase;
     * the constructor and setters copy values across without conversion.
     */
    private String ClassRoom;
    private String WeekNum;
    private String ClassNum;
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

    /**
     * step is passed to Schedule1 through getStep, and nothing here limits its range.
     */
    private int step;

    public MySubject1() {
    }

    /**
     * Takes every field in declaration order. The capitalized fields are assigned without "this."
     * because the parameter names differ from them in case.
     */
    public MySubject1(String date, int day, int num, String name, String classRoom, String weekNum, String classNum, String teacher, int colorRandom, int step) {
        this.date = date;
        this.day = day;
        this.num = num;
        this.name = name;
        ClassRoom = classRoom;
        WeekNum = weekNum;
        ClassNum = classNum;
        this.teacher = teacher;
        this.colorRandom = colorRandom;
        this.step = step;
    }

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

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * Builds a fresh Schedule1 on each call and fills it mostly through this object's getters, so
     * a subclass that overrides a getter changes what Schedule1 receives.
     */
    @Override
    public Schedule1 getSchedule1() {
        Schedule1 schedule1 = new Schedule1();
        schedule1.setDate(getDate());
        schedule1.setDay(getDay());
        schedule1.setNum(getNum());
        schedule1.setName(getName());
        schedule1.setClassRoom(getClassRoom());
        schedule1.setWeekNum(getWeekNum());
        schedule1.setClassNum(getClassNum());
        schedule1.setTeacher(getTeacher());
        schedule1.setColorRandom(2);
        schedule1.setStep(getStep());
        return schedule1;
    }
}
