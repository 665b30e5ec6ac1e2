/*
 * Carries a string code, "1" or "2", for each switch kind. setSwitchStatus changes the code on the
 * shared constant for every user.
 */
package com.dj.module.app.home.home.modules.classsign.bean;

public enum SignRecordingRefreshStatus {
    FragmentSwitch("1"),
    HistorySignSwitch("2");
    private String SwitchStatus;

    SignRecordingRefreshStatus(String switchStatus) {
        SwitchStatus = switchStatus;
    }

    public String getSwitchStatus() {
        return SwitchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        SwitchStatus = switchStatus;
    }
}
