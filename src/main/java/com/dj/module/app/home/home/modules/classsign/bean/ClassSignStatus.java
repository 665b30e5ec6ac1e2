/*
 * Maps each sign-in record state to the integer code from -1 to 7 that getStatus returns. The
 * constants are declared in code order, so each ordinal is its code plus one.
 */
package com.dj.module.app.home.home.modules.classsign.bean;

public enum  ClassSignStatus {
    module_app_home_classsign_signrecording_dtai_noevent(-1),
    module_app_home_classsign_signrecording_dtai_manual(0),
    module_app_home_classsign_signrecording_dtai_normal(1),
    module_app_home_classsign_signrecording_dtai_belate(2),
    module_app_home_classsign_signrecording_dtai_leaveearly(3),
    module_app_home_classsign_signrecording_dtai_absence(4),
    module_app_home_classsign_signrecording_dtai_leave(5),
    module_app_home_classsign_signrecording_dtai_belateleaveearly(6),
    module_app_home_classsign_signrecording_dtai_outofrange(7);
    private int status;
    ClassSignStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
