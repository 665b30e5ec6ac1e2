/*
 * Named loading dialog that passes its context and message straight to LottieDialogTransparent and
 * adds nothing else.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.util;

import android.content.Context;

import com.dj.module.app.mine.ui.wigdet.LottieDialogTransparent;

/**
 * 同步人脸照片时的等待框（带提示文字的透明加载框）
 */
public class SynchronizePhotoDialog extends LottieDialogTransparent {

    public SynchronizePhotoDialog(Context context, String message) {
        super(context, message);
    }
}
