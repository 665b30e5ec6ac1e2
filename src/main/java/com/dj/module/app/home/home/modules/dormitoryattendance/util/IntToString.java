/*
 * Maps leave-type and approval-state codes to localized strings taken from the given Context's
 * resources. Codes outside the listed ranges yield an empty string rather than an error, so
 * callers can put the result on a view directly.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.util;

import android.content.Context;

import com.dj.module.app.home.R;

/**
 * 请假类型、审批状态的数字转成显示文字
 */
public class IntToString {

    /**
     * 请假类型：1 事假，2 病假，3 其他
     */
    public static String typeToString(int type, Context context) {
        switch (type) {
            case 1:
                return context.getString(R.string.module_app_home_dormitory_leave);
            case 2:
                return context.getString(R.string.module_app_home_dormitory_sickLeave);
            case 3:
                return context.getString(R.string.module_app_home_dormitory_other);
            // Any code other than 1, 2 or 3, including 0, gives an empty string.
            default:
                return "";
        }
    }

    /**
     * 审批状态：0 审批中，1 已通过，2 已驳回
     */
    public static String stateToString(int state, Context context) {
        switch (state) {
            case 0:
                return context.getString(R.string.module_app_home_dormitory_leaveManagement_approval);
            case 1:
                return context.getString(R.string.module_app_home_dormitory_leaveManagement_approved);
            case 2:
                return context.getString(R.string.module_app_home_dormitory_leaveManagement_approvalRejected);
            // Negative codes and codes above 2 give an empty string.
            default:
                return "";
        }
    }
}
