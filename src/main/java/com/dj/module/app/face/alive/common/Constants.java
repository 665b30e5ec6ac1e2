package com.dj.module.app.face.alive.common;

/**
 * These are compile-time constants inlined into callers, so changing them requires recompiling
 * every user.
 */
public class Constants {
    // SDK，App ID
    public static final String APP_ID = "YOUR_APP_ID";
    // SDK，SDK Key
    public static final String SDK_KEY = "YOUR_SDK_KEY";
}
