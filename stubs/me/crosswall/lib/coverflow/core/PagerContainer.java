/*
 * Stand-in for coverflow (me.crosswall.lib.coverflow.core): a FrameLayout around a ViewPager that
 * lets the neighbouring pages show at the sides (the pager and this container do not clip their
 * children) and passes touches anywhere in the container to the pager. A ViewPager given as a
 * child in the layout is used; otherwise one is created.
 */
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class PagerContainer extends FrameLayout {
    private ViewPager mPager;

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensurePager();
    }

    private void ensurePager() {
        if (mPager != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager) {
                mPager = (ViewPager) child;
                break;
            }
        }
        if (mPager == null) {
            mPager = new ViewPager(getContext());
            mPager.setId(View.generateViewId());
            // 两侧留出位置，让相邻页露出
            int side = (int) (40 * getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
            lp.leftMargin = side;
            lp.rightMargin = side;
            addView(mPager, lp);
        }
        mPager.setClipChildren(false);
        mPager.setOffscreenPageLimit(3);
    }

    public ViewPager getViewPager() {
        ensurePager();
        return mPager;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPager == null) {
            return super.onTouchEvent(ev);
        }
        // 把容器上的触摸交给 ViewPager（坐标换算到 ViewPager 内）
        MotionEvent copy = MotionEvent.obtain(ev);
        copy.offsetLocation(-mPager.getLeft(), -mPager.getTop());
        boolean handled = mPager.dispatchTouchEvent(copy);
        copy.recycle();
        return handled;
    }
}
