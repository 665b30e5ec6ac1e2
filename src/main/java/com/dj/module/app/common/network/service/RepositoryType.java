/*
 * Maps each backend kind to the base URL its requests use, reading the user's stored server URLs
 * on every call, so results follow the current login.
 */
package com.dj.module.app.common.network.service;

import com.dj.module.app.common.AppConstant;
import com.dj.module.app.common.mgr.UserMgr;

public enum RepositoryType {
    School,DmDigiin,AdDigiin,Dormitory,Localhost,Common,Temperature,Healthe,DormitorySafety,ParentSchool;

    private String LocalhostUrl =  "http://192.168.11.16:3000/";
    /**
     * Static and non-final, so a reassignment from any code changes the URL returned by every
     * later DormitorySafety call.
     */
    public static String dormitorySafety = "http://192.168.11.119:8090/";
    public String getBaseUrl() {
        String baseUrl = "";
        // In local-host mode every constant returns the same LocalhostUrl and the switch is
        // skipped.
        if(AppConstant.isLocalHost()) {
            baseUrl = LocalhostUrl;
        }else {
            // Localhost has no case here, so outside local-host mode it returns the empty string.
            switch (this) {
                case School:
                    // Falls back to the school-list base URL when the user has no school server
                    // URL stored.
                    String url = UserMgr.getSchoolServerUrl();
                    baseUrl = url != null ? url  : AppConstant.getSchoolListBaseUrl();
                    break;
                case AdDigiin:
                    baseUrl = AppConstant.getADBaseUrl();
                    break;
                case DmDigiin:
                    baseUrl = AppConstant.getSchoolListBaseUrl();
                    break;
                case Dormitory:
                    baseUrl = UserMgr.getDormitoryUrl();
                    break;
                case Common:
                    baseUrl = UserMgr.getCommonUrl();
                    break;
                case Temperature:
                    baseUrl = UserMgr.getTemperatureUrl();
                    break;
                case Healthe:
                    baseUrl = UserMgr.getHealtheUrl();
                    break;
                case DormitorySafety:
                    baseUrl = dormitorySafety;
                    break;
                case ParentSchool:
                    baseUrl = UserMgr.getParentUrl();
                    break;
            }
        }
        return baseUrl;
    }
}
