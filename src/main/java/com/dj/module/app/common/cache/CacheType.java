/*
 * Names the cache slots and builds a storage key for each one, adding the current group id where
 * the data differ per group. With group id 12, HomeMenu gives HomeMenu_12, SchoolConfig gives
 * SchoolConfig_12SchoolConfig and GroupServerList gives GroupServerList_.
 */
package com.dj.module.app.common.cache;

import com.dj.module.app.common.mgr.UserMgr;

public enum CacheType {
    GroupServerList("GroupServerList"),
    SchoolConfig("SchoolConfig"),
    HomeMenu("HomeMenu"),
    ClassSign("ClassSign"),
    TimeFrame("TimeFrame"),
    DormitoryState("DormitoryState"),
    DormitoryConfig("DormitoryConfig"),

    ;
    private String key;


    CacheType(String key) {
        this.key = key;
    }

    public String getKey() {
        String groupId = UserMgr.getGroupId() != null?UserMgr.getGroupId():"";
        switch (this){
            case ClassSign:
                return key+"_"+"ClassSign";
            case HomeMenu:
                return key+"_"+groupId;
            case TimeFrame:
                return key+"_"+groupId;
            case SchoolConfig:
                return key+"_"+groupId+"SchoolConfig";
            case DormitoryState:
                return key+"_"+groupId;
            case DormitoryConfig:
                return key+"_"+groupId;
            case GroupServerList:
                return key+"_";
        }
        return key;
    }

    /**
     * Enum constants are shared, so this changes the prefix of every later key for the type across
     * the app.
     */
    public void setKey(String key) {
        this.key = key;
    }
}
