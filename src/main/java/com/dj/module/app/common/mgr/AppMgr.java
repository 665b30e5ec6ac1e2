/*
 * Holds process-wide static state for the app: the Application reference used by the other
 * managers, the current role, call and login-page flags, and a child list. When the in-memory role
 * or child list is null, its getter loads it from SPService and keeps it.
 */
package com.dj.module.app.common.mgr;

import android.app.Application;

import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;

import java.util.List;

public class AppMgr {

    public static boolean debug = false;

    public static Application application;

    private static RoleType curRoleType = RoleType.Student;

    /**
     * 当前会话id
     */
    public static String callingId;

    public static boolean isHaveReadDevInfoPermission = false;

    public static boolean isHasReceipt = false;

    public static boolean isInLoginActivity = false;

    private static List<ChildInfoEntity> childInfoList;

    /**
     * Because curRoleType starts as Student, SPService is consulted only after setRoleType(null)
     * has cleared it.
     */
    public static RoleType getRoleType() {
        if (curRoleType == null) {
            curRoleType = SPService.getRole();
        }
        return curRoleType;
    }

    public static void setRoleType(RoleType curRoleType) {
        AppMgr.curRoleType = curRoleType;
    }

    public static List<ChildInfoEntity> getChildInfoList() {
        if (childInfoList == null) {
            childInfoList = SPService.getChildInfoEntity();
        }
        return childInfoList;
    }

    public static void setChildInfoList(List<ChildInfoEntity> childInfoList) {
        AppMgr.childInfoList = childInfoList;
    }

    public static long intervalTime = 0;
}
