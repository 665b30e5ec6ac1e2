/*
 * Passes a context and prompt text straight to LottieDialogTransparent and adds nothing else.
 */
package com.dj.module.app.mine.ui.wigdet;

import android.content.Context;

/**
 * 带提示文字的加载弹框（如“正在清理缓存”）
 */
public class CustomDialog extends LottieDialogTransparent {

    public CustomDialog(Context context, String content) {
        super(context, content);
    }
}
