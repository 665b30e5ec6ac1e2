/*
 * The two radio kinds a terminal scan can use.
 */
package com.dj.module.app.home.home.modules.classsign.device;

public enum DeviceScanType {
    Wifi,Bluetooth
}
