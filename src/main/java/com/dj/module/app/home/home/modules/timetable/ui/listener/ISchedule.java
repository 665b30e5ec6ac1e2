/*
 * Callback interfaces for the timetable widget: one for taps on a cell, which receive the tapped
 * view and a list of schedules, and one for the close mark on an advert cell.
 */
package com.dj.module.app.home.home.modules.timetable.ui.listener;

import android.view.View;

import com.dj.module.app.common.network.retrofit.model.Schedule1;

import java.util.List;

/**
 * 课程表的点击回调
 */
public interface ISchedule {

    /**
     * 点击课程格子（tag 为 Schedule1）或广告格子（tag 为广告名称 String）
     */
    interface OnItemClickListener {
        void onItemClick(View v, List<Schedule1> scheduleList);
    }

    /**
     * 点击广告格子的关闭按钮，v 为广告格子
     */
    interface OnAdItemClickListener {
        void onAdItemClick(View v);
    }
}
