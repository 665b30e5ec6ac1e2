/*
 * Deletes files or whole folder trees, reads a text asset into a string, and measures a file or
 * folder in bytes converted to B, KB, MB or GB. Both deletion and size recurse into subfolders
 * through listFiles and skip a folder whose listing returns null.
 */
package com.common.module.util.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

/**
 * 文件工具
 */
public class FileUtils {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * 删除文件或整个文件夹（含自身）
     */
    public static void delAllFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are removed first because File.delete fails on a folder that is not empty.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File item : files) {
                    delAllFile(item);
                }
            }
        }
        file.delete();
    }

    /**
     * 删除文件夹下的所有文件（保留文件夹本身）
     */
    public static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File item : files) {
                    delAllFile(item);
                }
            }
        }
    }

    /**
     * 读取 assets 下的文本文件，不存在或读取失败返回 null
     */
    public static String getAssetFileStr(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // All bytes are collected before decoding, so a multi-byte UTF-8 character split
            // across two 4096-byte reads still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            L.e("FileUtils", "getAssetFileStr " + fileName + ": " + e);
            return null;
        } finally {
            // The stream is closed on both the normal return and the IOException path.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 文件或文件夹大小，按 sizeType 换算（1 B，2 KB，3 MB，4 GB），保留两位小数
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        // A missing path is not a directory and does not exist, so it measures 0.
        long blockSize = file.isDirectory() ? getFileSizes(file) : (file.exists() ? file.length() : 0);
        return formatFileSize(blockSize, sizeType);
    }

    private static long getFileSizes(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File item : files) {
                // Sums file lengths recursively; the folder entries themselves add nothing.
                size += item.isDirectory() ? getFileSizes(item) : item.length();
            }
        }
        return size;
    }

    /**
     * sizeType is one of the SIZETYPE constants, and any other value, including SIZETYPE_B, leaves
     * the byte count unchanged. Example: 1536 bytes with SIZETYPE_KB gives 1536 / 1024 = 1.5.
     */
    private static double formatFileSize(long fileSize, int sizeType) {
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                value = fileSize / 1024d;
                break;
            case SIZETYPE_MB:
                value = fileSize / 1048576d;
                break;
            case SIZETYPE_GB:
                value = fileSize / 1073741824d;
                break;
            default:
                value = fileSize;
                break;
        }
        // Rounds half up to two decimals on the exact binary value of the double, e.g. 1.23456
        // gives 1.23 and 0.0049 gives 0.0.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
