/*
 * Text view drawn on a rounded rectangle whose color can change, with its text centered. Each
 * instance owns its own GradientDrawable, so recoloring one view leaves the others unchanged.
 */
package com.dj.module.app.home.home.modules.classsign.ui.wigdet;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角背景的文字标签（签到状态），背景色可随状态修改
 */
public class RoundTextView extends AppCompatTextView {

    private final GradientDrawable mBackground = new GradientDrawable();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mBackground.setShape(GradientDrawable.RECTANGLE);
        // 12 dp is converted to pixels, so a density of 3.0 gives a 36 px radius.
        mBackground.setCornerRadius(12 * density);
        // Opaque gray until setBackgroungColor is called.
        mBackground.setColor(0xFF999999);
        setBackground(mBackground);
        setGravity(Gravity.CENTER);
    }

    /**
     * 设置圆角背景的颜色
     *
     * @param color 颜色值（不是资源id）
     */
    public void setBackgroungColor(int color) {
        // Changes the drawable that is already the background; invalidate redraws the view with
        // the new color.
        mBackground.setColor(color);
        invalidate();
    }
}
