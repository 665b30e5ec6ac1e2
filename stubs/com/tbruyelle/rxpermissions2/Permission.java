/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the result of one permission request,
 * or of several combined (names joined, granted only if all are granted).
 */
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    public final boolean granted;
    /**
     * Denied, but the system would still show its dialog again (not "don't ask again").
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
