/*
 * Small helpers that copy part of a byte array and convert between List<Byte> and byte[] with
 * Guava's Bytes.
 */
package com.dj.module.sdk.terminal.utils;

import com.google.common.primitives.Bytes;

import java.util.List;

public class ArrayUtils {

    //提取字节数组的一部分
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        // System.arraycopy throws IndexOutOfBoundsException when begin plus count passes the end
        // of src.
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /**
     * <pre>
     *     List<Byte>转Byte[]
     * </pre>
     *
     * @param list
     * @return
     */
    public static byte[] listTobyte(List<Byte> list) {
        // An empty list gives null, not an empty array.
        if (list == null || list.size() <= 0) {
            return null;
        }
        byte[] byteArray = Bytes.toArray(list);
        return byteArray;
    }

    /**
     * <pre>
     *     Byte[]装List
     * </pre>
     *
     * @param bytes
     * @return
     */
    public static List byteToList(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Bytes.asList returns a fixed-size list backed by the array, so writes go through to it.
        return Bytes.asList(bytes);
    }

}
