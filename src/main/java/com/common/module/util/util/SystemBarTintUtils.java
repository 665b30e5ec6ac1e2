/*
 * Colours the status bar area by adding a view with the status bar's height at the top of the
 * activity's decor view, hidden until enabled. The constructor creates and attaches this single
 * view once. The two setters only change its visibility and background, so they act on the same
 * view and can be called in any order.
 */
package com.common.module.util.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态栏着色：在透明状态栏下方铺一块与状态栏等高的视图，并给它设颜色。
 */
public class SystemBarTintUtils {

    private final View mStatusBarTintView;

    public SystemBarTintUtils(Activity activity) {
        ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        mStatusBarTintView = new View(activity);
        // Full width and top gravity place the strip across the top edge of the decor view; the
        // height is fixed when the view is created.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity.getResources()));
        params.gravity = Gravity.TOP;
        mStatusBarTintView.setLayoutParams(params);
        mStatusBarTintView.setVisibility(View.GONE);
        decorViewGroup.addView(mStatusBarTintView);
    }

    private static int getStatusBarHeight(Resources res) {
        // Looks the platform dimension up by name; if it is missing, the height is 0 and the strip
        // shows nothing even when enabled.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 是否显示状态栏着色
     */
    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * 状态栏颜色资源
     */
    public void setStatusBarTintResource(int res) {
        mStatusBarTintView.setBackgroundResource(res);
    }
}
