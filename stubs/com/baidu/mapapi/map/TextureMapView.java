/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi): a map view with no map tiles. It draws a
 * plain grid around the centre of its BaiduMap and, projected at the map's zoom level, the
 * overlays (circles, markers) and the user's position with its accuracy circle. onResume/onPause
 * start and stop drawing; onDestroy drops the overlays.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class TextureMapView extends FrameLayout {
    private final BaiduMap mMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mPaused;
    private boolean mDestroyed;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        mMap.mOverlays.clear();
    }

    /** Pixels per degree of longitude at the map's zoom (Web-Mercator style, 256-px world at zoom 0). */
    private float pixelsPerDegree() {
        return (float) (256 * Math.pow(2, mMap.getMapStatus().zoom) / 360.0 * getResources().getDisplayMetrics().density / 2);
    }

    private float[] toScreen(LatLng center, double lat, double lng) {
        float ppd = pixelsPerDegree();
        double cos = Math.cos(Math.toRadians(center.latitude));
        float x = getWidth() / 2f + (float) ((lng - center.longitude) * ppd);
        float y = getHeight() / 2f - (float) ((lat - center.latitude) * ppd / (cos == 0 ? 1 : cos));
        return new float[]{x, y};
    }

    private float metersToPixels(LatLng center, double meters) {
        double cos = Math.cos(Math.toRadians(center.latitude));
        // 1 度纬度约 111320 米，投影后纬度方向每度 ppd / cos(lat) 像素
        return (float) (meters / 111320.0 * pixelsPerDegree() / (cos == 0 ? 1 : cos));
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
        LatLng center = mMap.center();
        if (center == null) {
            return;
        }
        for (Overlay overlay : mMap.mOverlays) {
            if (overlay.options instanceof CircleOptions) {
                CircleOptions c = (CircleOptions) overlay.options;
                if (c.center == null) {
                    continue;
                }
                float[] p = toScreen(center, c.center.latitude, c.center.longitude);
                float r = metersToPixels(center, c.radius);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(c.fillColor);
                canvas.drawCircle(p[0], p[1], r, mPaint);
                if (c.stroke != null) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(c.stroke.strokeWidth);
                    mPaint.setColor(c.stroke.color);
                    canvas.drawCircle(p[0], p[1], r, mPaint);
                }
            } else if (overlay.options instanceof MarkerOptions) {
                MarkerOptions m = (MarkerOptions) overlay.options;
                if (m.position == null) {
                    continue;
                }
                float[] p = toScreen(center, m.position.latitude, m.position.longitude);
                Bitmap icon = null;
                if (m.icon != null) {
                    icon = m.icon.bitmap != null ? m.icon.bitmap
                            : m.icon.resourceId != 0 ? BitmapFactory.decodeResource(getResources(), m.icon.resourceId) : null;
                }
                if (icon != null) {
                    canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), null);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(Color.RED);
                    canvas.drawCircle(p[0], p[1], 12, mPaint);
                }
            }
        }
        MyLocationData data = mMap.getLocationData();
        if (mMap.isMyLocationEnabled() && data != null) {
            float[] p = toScreen(center, data.latitude, data.longitude);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0x302196F3);
            canvas.drawCircle(p[0], p[1], Math.max(16, metersToPixels(center, data.accuracy)), mPaint);
            mPaint.setColor(0xFF2196F3);
            canvas.drawCircle(p[0], p[1], 12, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(3);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(p[0], p[1], 12, mPaint);
        }
    }
}
