/*
 * Names cached request flags and builds their storage keys, prefixing the current group id so each
 * group keeps its own entries.
 */
package com.dj.module.app.common.util;

import com.dj.module.app.common.mgr.UserMgr;

public enum WhetherRequestUtil {
    GetTimeFrame("GetTimeFrame"),
    SchoolConfig("SchoolConfig"),
    GroupServerList("GroupServerList"),
    Config("Config"),
    BaseBackendVersion("BaseBackendVersion"),
    Menus("Menus"),
    LOCALH5("LocalH5"),
    GetPhoto("GetPhoto");

    private String key;
    WhetherRequestUtil(String key) {
        this.key = key;
    }
    public String getKey() {
        // A null group id leaves an empty prefix, so Config yields "_Config" rather than "Config".
        String groupID = UserMgr.getGroupId() != null ? UserMgr.getGroupId() : "";
        switch (this) {
            case GetTimeFrame:
                return groupID + "_" + key;
            case SchoolConfig:
                return groupID + "_" + key;
            case GroupServerList:
                return groupID + "_" + key;
            case Config:
                return groupID + "_" + key;
            case BaseBackendVersion:
                return groupID + "_" + key;
            case Menus:
                return groupID + "_" + key;
            case LOCALH5:
                return groupID + "_" + key;
            case GetPhoto:
                return groupID + "_" + key;
        }
        // Reached only by a constant with no case above; every current constant is listed.
        return key;
    }

    /**
     * Enum constants are single shared instances, so this changes the key for every caller.
     */
    public void setKey(String key) {
        this.key = key;
    }
}
