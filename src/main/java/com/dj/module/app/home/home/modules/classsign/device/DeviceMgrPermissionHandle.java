/*
 * Tells the caller which prerequisite is missing: location, or both radios.
 */
package com.dj.module.app.home.home.modules.classsign.device;

public interface DeviceMgrPermissionHandle {
    public void noAccessGPS();
    public void noAccessWIFIAndBluetooth();
}
