/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): contents of the activation file. The
 * stand-in never has one, so the fields stay empty.
 */
package com.arcsoft.face;

public class ActiveFileInfo {
    private String startTime = "";
    private String endTime = "";
    private String platform = "";
    private String sdkType = "";
    private String appId = "";
    private String sdkKey = "";
    private String sdkVersion = "";
    private String fileVersion = "";

    @Override
    public String toString() {
        return "ActiveFileInfo{startTime='" + startTime + "', endTime='" + endTime + "', platform='" + platform
                + "', sdkType='" + sdkType + "', appId='" + appId + "', sdkKey='" + sdkKey + "', sdkVersion='"
                + sdkVersion + "', fileVersion='" + fileVersion + "'}";
    }
}
