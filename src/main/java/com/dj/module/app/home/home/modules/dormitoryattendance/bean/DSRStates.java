/*
 * Enumerates sign-in and sign-out record states, each paired with a fixed integer code that
 * getStatus returns. Codes run from 0 to 10 in declaration order, so each constant's ordinal
 * equals its code.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.bean;

/**
 * 功能描述：签到签退的state
 */
public enum DSRStates {

    /** 正常 */
    module_app_home_dormitory_signrecording_normal(0),

    /** 考勤未打卡本地 */
    module_app_home_dormitorysign_signrecording_hint_nosign(1),

    /** 考勤范围外打卡 */
    module_app_home_dormitorysign_signrecording_hint_outOfRange(2),

    /** 打卡时无扫描终端 */
    module_app_home_dormitorysign_signrecording_hint_noScanningTerminal(3),

    /** 迟到 */
    module_app_home_dormitorysign_signrecording_hint_late(4),

    /** 缺勤 */
    module_app_home_dormitorysign_signrecording_hint_absence(5),

    /** 请假审批中 */
    module_app_home_dormitorysign_signrecording_hint_leaveApproval(6),

    /** 请假未通过 */
    module_app_home_dormitorysign_signrecording_hint_leaveFail(7),

    /** 已请假 */
    module_app_home_dormitorysign_signrecording_hint_leaveBy(8),

    module_app_home_dormitorysign_signrecording_hint_dataProcessing(9),

    /** 不在考勤时段 */
    module_app_home_dormitorysign_signrecording_hint_noAttendanceTime(10);

    /**
     * Set only by the constructor, so each constant's code is fixed for the life of the program.
     */
    private int status;

    DSRStates(int state) {
        status = state;
    }

    public int getStatus() {
        return status;
    }
}
