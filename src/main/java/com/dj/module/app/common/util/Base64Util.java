/*
 * Encodes and decodes Base64 through android.util.Base64 with NO_WRAP, so encoded text has no line
 * breaks; decode throws IllegalArgumentException on malformed input.
 */
package com.dj.module.app.common.util;

import android.util.Base64;

/**
 * Base64 编解码 (不换行), 交给 android.util.Base64.
 */
public class Base64Util {

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
