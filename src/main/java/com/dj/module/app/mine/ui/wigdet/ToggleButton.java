/*
 * Draws a two-state switch from up to three bitmaps. The on or off background is stretched over
 * the view, and a square slider as tall as the view sits at the right when open and at the left
 * when closed. Clicking flips the state through a listener the view sets on itself, and each
 * setter decodes a resource and redraws. Measuring takes the off background's size, or the on
 * background's when off is unset.
 */
package com.dj.module.app.mine.ui.wigdet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：开 / 关两张背景图，滑块在左（关）或右（开），点击切换
 */
public class ToggleButton extends View implements View.OnClickListener {

    /**
     * 开关状态
     */
    public enum ToggleState {
        OPEN,
        CLOSE
    }

    private Bitmap switchOnBitmap;
    private Bitmap switchOffBitmap;
    private Bitmap slideBitmap;
    /**
     * Starts closed, so the off background and a left slider are drawn until the state changes.
     */
    private ToggleState toggleState = ToggleState.CLOSE;
    private final Rect dstRect = new Rect();

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view listens to its own clicks. An outside setOnClickListener replaces this listener
        // and stops the toggling.
        setOnClickListener(this);
    }

    /**
     * 打开状态的背景
     */
    public void setSwitchOnBackgroundResource(int resId) {
        switchOnBitmap = BitmapFactory.decodeResource(getResources(), resId);
        // Backgrounds drive the measured size, so layout is requested; the slider setter only
        // redraws because the slider never affects size.
        requestLayout();
        invalidate();
    }

    /**
     * 关闭状态的背景
     */
    public void setSwitchOffBackgroundResource(int resId) {
        switchOffBitmap = BitmapFactory.decodeResource(getResources(), resId);
        requestLayout();
        invalidate();
    }

    /**
     * 滑块图片
     */
    public void setSildeBackgroundResource(int resId) {
        slideBitmap = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    /**
     * No listener is told about the change; callers read the state back with getToggleState.
     */
    public void setToggleState(ToggleState state) {
        toggleState = state;
        invalidate();
    }

    public ToggleState getToggleState() {
        return toggleState;
    }

    @Override
    public void onClick(View v) {
        setToggleState(toggleState == ToggleState.OPEN ? ToggleState.CLOSE : ToggleState.OPEN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An off background of 100x50 with wrap_content measures 100x50; exact specs win through
        // resolveSize. With no backgrounds set, default View measuring applies.
        Bitmap background = switchOffBitmap != null ? switchOffBitmap : switchOnBitmap;
        if (background == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(background.getWidth(), widthMeasureSpec),
                resolveSize(background.getHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        Bitmap background = toggleState == ToggleState.OPEN ? switchOnBitmap : switchOffBitmap;
        if (background != null) {
            dstRect.set(0, 0, width, height);
            // A null source rect draws the whole bitmap scaled into the view bounds.
            canvas.drawBitmap(background, null, dstRect, null);
        }
        if (slideBitmap != null) {
            //滑块为高度大小的方块，开在右侧，关在左侧
            int size = height;
            // For a 100x50 view that is open, size is 50 and the slider occupies x 50..100, y
            // 0..50.
            int left = toggleState == ToggleState.OPEN ? width - size : 0;
            dstRect.set(left, 0, left + size, size);
            canvas.drawBitmap(slideBitmap, null, dstRect, null);
        }
    }
}
