/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): a map view with no map tiles. While resumed it
 * draws a plain grid, and a centre dot when its BaiduMap shows the position layer; onPause stops
 * drawing and onDestroy ends it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final BaiduMap mMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mPaused;
    private boolean mDestroyed;

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mMap = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onResume() {
        mPaused = false;
        invalidate();
    }

    public void onPause() {
        mPaused = true;
    }

    public void onDestroy() {
        mDestroyed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPaused || mDestroyed) {
            return;
        }
        canvas.drawColor(0xFFF2EFE9);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(0xFFDDD8CE);
        int step = Math.max(40, getWidth() / 8);
        for (int x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
        for (int y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }
        if (mMap.mMyLocationEnabled) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFF2196F3);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 12, mPaint);
        }
    }
}
