/*
 * Extracts each entry of a zip file into a directory with ZipInputStream, creating the directory
 * and any missing parent folders. Each entry's canonical path must lie under the target directory
 * before anything is written. Extraction stops with an IOException at the first entry that fails
 * this check, leaving earlier entries on disk. Existing files with the same names are overwritten.
 */
package com.common.module.util.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压工具
 */
public class ZipUtil {

    /**
     * 把 zipFileString 解压到 outPathString 目录
     */
    public static void unZipFolder(String zipFileString, String outPathString) throws Exception {
        File outDir = new File(outPathString);
        if (!outDir.exists() && !outDir.mkdirs()) {
            throw new IOException("cannot create " + outPathString);
        }
        // The trailing separator stops a sibling such as ".../out2" from passing the prefix test
        // for ".../out".
        String outCanonical = outDir.getCanonicalPath() + File.separator;
        try (ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString))) {
            ZipEntry zipEntry;
            byte[] buffer = new byte[8192];
            while ((zipEntry = inZip.getNextEntry()) != null) {
                File target = new File(outDir, zipEntry.getName());
                // Entries may not point outside the target directory.
                if (!target.getCanonicalPath().startsWith(outCanonical)) {
                    throw new IOException("bad zip entry: " + zipEntry.getName());
                }
                if (zipEntry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // Archives may have no separate directory entries, so parent folders are made
                    // when a file needs them.
                    File parent = target.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (OutputStream out = new FileOutputStream(target)) {
                        int len;
                        // read returns -1 at the end of the current entry, not of the archive, so
                        // this loop copies exactly one entry.
                        while ((len = inZip.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                }
                // Skips any unread data so the next getNextEntry starts cleanly.
                inZip.closeEntry();
            }
        }
    }
}
