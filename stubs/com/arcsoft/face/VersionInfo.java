/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): version of the engine.
 */
package com.arcsoft.face;

public class VersionInfo {
    private String version = "";
    private String buildDate = "";
    private String copyRight = "";

    void set(String version, String buildDate, String copyRight) {
        this.version = version;
        this.buildDate = buildDate;
        this.copyRight = copyRight;
    }

    @Override
    public String toString() {
        return "VersionInfo{version='" + version + "', buildDate='" + buildDate + "', copyRight='" + copyRight + "'}";
    }
}
