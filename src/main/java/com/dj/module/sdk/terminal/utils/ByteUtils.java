/*
 * Converts between bytes and ints, reading bytes as unsigned values, and hands list-to-array
 * conversion to ArrayUtils.
 */
package com.dj.module.sdk.terminal.utils;

import java.util.List;

/**
 * 字节与整数之间的转换
 */
public class ByteUtils {

    /**
     * 取int的低8位作为一个字节
     */
    public static byte intToByte(int value) {
        // Keeps only the low 8 bits: 300 becomes 44, and 255 becomes -1 as a signed byte.
        return (byte) (value & 0xFF);
    }

    /**
     * 字节按无符号数转成int（0~255）
     */
    public static int byteToInt(byte value) {
        // The mask undoes sign extension, so byte -1 gives 255 rather than -1.
        return value & 0xFF;
    }

    /**
     * 字节数组逐个按无符号数转成int数组，null返回空数组
     */
    public static int[] byteArrayToIntArray(byte[] bytes) {
        if (bytes == null) {
            return new int[0];
        }
        int[] result = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = byteToInt(bytes[i]);
        }
        return result;
    }

    /**
     * List<Byte>转byte[]，同 {@link ArrayUtils#listTobyte(List)}
     */
    public static byte[] listTobyte(List<Byte> list) {
        return ArrayUtils.listTobyte(list);
    }
}
