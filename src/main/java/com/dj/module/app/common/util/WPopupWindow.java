/*
 * Full-width, content-height PopupWindow, made focusable by the constructor's last argument so the
 * Back key dismisses it; where it appears is set by the caller's show call.
 */
package com.dj.module.app.common.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 从底部弹出的选择窗口: 宽度铺满, 高度随内容, 点击窗口外或返回键关闭.
 */
public class WPopupWindow extends PopupWindow {

    public WPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Older Android versions dismiss on an outside touch only when a background is set; a
        // transparent one leaves the content's look unchanged.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }
}
