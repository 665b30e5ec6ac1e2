/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): the CPU ABI the app runs on.
 */
package com.arcsoft.face.enums;

public enum RuntimeABI {
    ANDROID_ABI_ARM32,
    ANDROID_ABI_ARM64,
    ANDROID_ABI_UNSUPPORTED
}
