/*
 * Turns a Uri into a local file path. A file Uri, or one with no scheme, returns its path. A
 * content Uri first tries the MediaStore data column and uses it only if that file exists;
 * otherwise the content is copied into the app cache directory. Any other scheme gives null. Query
 * and copy failures are logged through L.e and become null.
 */
package com.common.module.util.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri 转文件路径
 */
public class UriToPath {

    /**
     * file:// 直接取路径；content:// 先查媒体库的 _data 列，查不到时把内容复制到缓存目录再返回该文件路径。失败返回 null
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String path = queryDataColumn(context, uri);
            // The data column can be null or name a file this process cannot see, so its path is
            // used only after an existence check.
            if (path != null && new File(path).exists()) {
                return path;
            }
            return copyToCache(context, uri);
        }
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor and skips closing when the query returns null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            L.e("UriToPath", "query: " + e);
        }
        return null;
    }

    private static String queryDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            L.e("UriToPath", "display name: " + e);
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = queryDisplayName(context, uri);
        // Without a display name, a timestamp with a .jpg extension is used, whatever the content
        // type.
        if (name == null) {
            name = System.currentTimeMillis() + ".jpg";
        }
        // getName keeps only the last segment of the provider's name, so the copy always lands
        // directly in the cache directory; a file with the same name there is overwritten.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            L.e("UriToPath", "copy: " + e);
            return null;
        }
    }
}
