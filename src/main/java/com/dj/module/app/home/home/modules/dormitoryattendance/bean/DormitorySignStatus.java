/*
 * Defines sign states with codes 0 to 10 in declaration order, and turns a server state response
 * into the matching constant through getSignSatus.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.bean;

import com.dj.module.app.common.network.retrofit.model.DormitoryStateResponse;

/**
 * 功能描述：签到签退状态码
 */
public enum DormitorySignStatus {

    /** 正常的   */
    module_app_home_dormitory_sign_normal(0),

    /** 打卡异常   */
    module_app_home_dormitory_sign_noPunch(1),

    /** 范围外   */
    module_app_home_dormitory_sign_outOfRange(2),

    /** 无扫描终端   */
    module_app_home_dormitorysign_noScanningTerminal(3),

    /** 迟到   */
    module_app_home_dormitorysign_late(4),

    /** 缺勤   */
    module_app_home_dormitorysign_absence(5),

    /** 请假审批中  */
    module_app_home_dormitorysign_leaveApproval(6),

    /** 请假未通过   */
    module_app_home_dormitorysign_leaveFail(7),

    /** 已请假  */
    module_app_home_dormitorysign_leaveBy(8),

    module_app_home_dormitorysign_dataProcessing(9),

    /** 暂未到考勤时间   */
    module_app_home_dormitorysign_noAttendanceTime(10);

    private int status;

    DormitorySignStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Scans values() in order and returns the first constant whose code equals
     * response.getState(), or null when none matches; for example state 4 yields the late constant
     * and state 11 yields null. A null response throws NullPointerException on the first
     * comparison.
     */
    public static DormitorySignStatus getSignSatus(DormitoryStateResponse response) {

        for (DormitorySignStatus status : DormitorySignStatus.values()) {
            if (status.getStatus() == response.getState()) {
                return status;
            }
        }
        return null;
    }


}
