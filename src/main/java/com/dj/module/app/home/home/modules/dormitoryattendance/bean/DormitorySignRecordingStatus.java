/*
 * Lists sign-in and sign-out recording status codes 0 through 5, each equal to its ordinal and
 * read through getStatus.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.bean;

/**
 * 功能描述：签到签退状态码
 */
public enum DormitorySignRecordingStatus {

    /** 无扫描终端   */
    module_app_home_dormitory_signrecording_normal_noTerminal(0),

    /** 打卡异常   */
    module_app_home_dormitory_signrecording_normal_sign(1),

    /** 迟到   */
    module_app_home_dormitory_signrecording_normal_late(2),

    /** 范围外  */
    module_app_home_dormitory_signrecording_outOfRange(3),

    /** 数据处理中  */
    module_app_home_dormitory_signrecording_dataProcess(4),

    /** 系统错误   */
    module_app_home_dormitory_signrecording_systemDataError(5);

    /**
     * One number means different things across these enums: 2 is late here but out of range in
     * DormitorySignStatus.
     */
    private int status;

    DormitorySignRecordingStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }


}
