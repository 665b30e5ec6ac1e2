/*
 * Maps five sign-in and sign-out outcomes (normal, late, out of range, absence, leave) to the
 * codes 1 through 5.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.bean;

/**
 * 功能描述：签到签退的status值
 */
public enum DormitoryAttendanceStatus {

    /** 正常签到签退 */
    module_app_home_dormitory_signrecording_dtai_normal(1),

    /** 迟到签到签退 */
    module_app_home_dormitory_signrecording_dtai_late(2),

    /** 范围外签到签退 */
    module_app_home_dormitory_signrecording_dtai_outofrange(3),

    /** 缺勤 */
    module_app_home_dormitory_signrecording_dtai_absence(4),

      /** 请假 */
    module_app_home_dormitory_signrecording_dtai_leave(5);

    /**
     * Codes start at 1, so each constant's code is its ordinal plus one.
     */
    private int status;

    DormitoryAttendanceStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }



}
