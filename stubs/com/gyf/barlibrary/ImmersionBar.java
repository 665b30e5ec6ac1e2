/*
 * Stand-in for com.gyf.barlibrary (ImmersionBar): collects the options a screen asks for and, on
 * init(), applies them through Android's own Window API (navigation bar colour, keyboard resize).
 * One bar is kept per activity (an activity and its fragments add to the same one) until destroy().
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {

    private static final Map<Activity, ImmersionBar> sBars = new WeakHashMap<>();

    private final Activity mActivity;
    private int mNavigationBarColorRes;
    private boolean mNavigationBarColorSet;
    private boolean mKeyboardEnable;

    private ImmersionBar(Activity activity) {
        this.mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        synchronized (sBars) {
            ImmersionBar bar = sBars.get(activity);
            if (bar == null) {
                bar = new ImmersionBar(activity);
                sBars.put(activity, bar);
            }
            return bar;
        }
    }

    public static ImmersionBar with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Fragment未绑定Activity");
        }
        return with(activity);
    }

    /**
     * 导航栏颜色（颜色资源 id）
     */
    public ImmersionBar navigationBarColor(int colorRes) {
        mNavigationBarColorRes = colorRes;
        mNavigationBarColorSet = true;
        return this;
    }

    /**
     * 软键盘弹出时调整布局
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        if (window == null) {
            return;
        }
        if (mNavigationBarColorSet && Build.VERSION.SDK_INT >= 21) {
            window.setNavigationBarColor(ContextCompat.getColor(mActivity, mNavigationBarColorRes));
        }
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * 释放该 activity 的设置
     */
    public void destroy() {
        synchronized (sBars) {
            sBars.remove(mActivity);
        }
    }
}
