/*
 * Requests the camera permission for an activity when the key names it and the permission is not
 * yet granted; any other key does nothing.
 */
package com.dj.module.app.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class CheckPermission {
    /**
     * 检查摄像头权限
     *
     * @param mActivity 上下文
     * @param key       需检查的权限名
     */
    public static void checkCameraPermission(Activity mActivity, String key) {
        // 1.判断相机权限
        switch (key) {
            case Manifest.permission.CAMERA:
                // The request code 1000 is what the activity's permission-result callback
                // receives, so callers match on it there.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 请求相机权限
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 1000);
                }
                break;
        }
    }
}
