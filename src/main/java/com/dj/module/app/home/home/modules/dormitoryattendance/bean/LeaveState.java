/*
 * Three leave approval states with no attached codes: pending, rejected and approved.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.bean;

/**
 * 功能描述：状态（处于审批中，未通过，已通过）
 */
public enum LeaveState {

    /** 处于审批中   */
    Approvaling,

    /** 已拒绝 */
    Reject,

    /** 已通过 */
    Agree;

    private LeaveState() {
    }



}
