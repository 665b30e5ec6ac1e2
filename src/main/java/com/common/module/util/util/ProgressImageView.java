/*
 * Draws the normal image and then, only while progress is strictly between 0 and 100, paints a
 * translucent band from the top and the percentage text over it.
 */
package com.common.module.util.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 带下载进度的图标：进度 1~99 时，未完成的部分盖一层半透明灰色并在中间显示百分比；0 或 100 时不显示。
 * setProgress 可在任意线程调用。
 */
public class ProgressImageView extends AppCompatImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Volatile because setProgress may run off the main thread while onDraw reads the value on the
     * UI thread.
     */
    private volatile int progress;

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(Color.argb(150, 0, 0, 0));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 进度 0~100
     */
    public void setProgress(int progress) {
        // Clamps to 0 to 100, e.g. 130 becomes 100 and -5 becomes 0, and both draw no overlay.
        // postInvalidate schedules a redraw from any thread.
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read once, so a concurrent update cannot change the value between the range check and
        // the drawing.
        int current = progress;
        if (current <= 0 || current >= 100) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The mask covers the part still to download, from the top down.
        float maskBottom = height * (100 - current) / 100f;
        // Example: height 200 and progress 30 give 200 * 70 / 100 = 140, so the top 140 px are
        // covered.
        canvas.drawRect(0, 0, width, maskBottom, maskPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting by half of ascent plus descent puts the glyphs' vertical middle on the view's
        // center line.
        float baseline = height / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(current + "%", width / 2f, baseline, textPaint);
    }
}
