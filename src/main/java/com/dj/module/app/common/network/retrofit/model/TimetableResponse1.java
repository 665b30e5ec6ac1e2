/*
 * Read-only holder for one day's date and class list; both stay null unless the response supplies
 * them.
 */
package com.dj.module.app.common.network.retrofit.model;

import java.util.List;

/**
 * 课表一天的数据 (api/Home/Timetable): 日期 yyyy-MM-dd 和当天的课程列表.
 */
public class TimetableResponse1 {

    private String date;
    private List<TimetableSchedule> classList;

    public String getDate() {
        return date;
    }

    public List<TimetableSchedule> getClassList() {
        return classList;
    }
}
