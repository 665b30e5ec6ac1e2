/*
 * Adds no behavior of its own to HorizontalScrollView. The three constructors cover creation from
 * code, from XML, and from XML with a style attribute, so scrolling works exactly as it does in
 * the platform class.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 日期/时间两页的横向容器，只由代码 scrollTo 翻页（触摸由页面拦截）
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
