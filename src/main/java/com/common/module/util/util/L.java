/*
 * Routes info and error logs to android.util.Log, under the default tag L or a given tag, and
 * writes nothing while the public isDebug switch is false.
 */
package com.common.module.util.util;

import android.util.Log;

/**
 * 日志工具，isDebug 为 false 时不输出。
 */
public class L {

    public static boolean isDebug = true;

    private static final String TAG = "L";

    public static void i(String msg) {
        if (isDebug) {
            // String.valueOf prints a null message as the word null.
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
