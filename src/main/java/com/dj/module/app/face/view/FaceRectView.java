/*
 * Draws a face box over a camera preview as four corner brackets rather than a full rectangle. The
 * static adjustRect maps a detector rectangle from preview coordinates into view coordinates for a
 * display rotation and camera id. drawFaceRect rescales a rectangle against this view, keeps it
 * and schedules a redraw, and onDraw paints it until clearRect drops it. Both drawFaceRect and
 * adjustRect change the Rect passed to them.
 */
package com.dj.module.app.face.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.dj.module.app.face.R;

public class FaceRectView extends View {

    private Paint mPaint;
    private Rect rect;

    /**
     * Screen size in pixels, read once from the default display at construction; drawFaceRect
     * divides by screenHeight on both axes, so it must be non-zero.
     */
    private int screenWidth, screenHeight;


    public FaceRectView(Context context) {
        this(context, null);
    }

    public FaceRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        initPaint(context);
    }

    private void initPaint(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(context.getResources().getColor(R.color.colorPrimary));
    }




    /**
     * Scales the edges by view size over screen height, then adds fixed offsets of 20, 40, 30 and
     * 75 px. Each product comes before the integer division, so truncation happens once: a
     * 1080-wide view, 1920 screen height and left 960 give 960*1080/1920 + 20 = 560. Before layout
     * the view size is 0, so every edge collapses to its offset.
     */
    public void drawFaceRect(Rect rect) {

        // Keeps a reference, not a copy; the caller's Rect is the one changed and later drawn.
        this.rect = rect;
        this.rect.left = this.rect.left * getWidth() / screenHeight + 20;
        this.rect.right = this.rect.right * getWidth() / screenHeight + 40;
        this.rect.top = this.rect.top * getHeight() / screenHeight + 30;
        this.rect.bottom = this.rect.bottom * getHeight() / screenHeight + 75;
        // postInvalidate lets this be called from any thread.
        postInvalidate();
    }


    /**
     * With no rect the next onDraw paints nothing.
     */
    public void clearRect() {
        rect = null;
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rect != null) {
            // Length in pixels of each corner arm; boxes narrower than twice this get overlapping
            // arms.
            int rectCorner = 20;
            // 画左上角的2条边
            canvas.drawLine(rect.left, rect.top, rect.left, rect.top + rectCorner, mPaint);
            canvas.drawLine(rect.left, rect.top, rect.left + rectCorner, rect.top, mPaint);
            // 画右上角的2条边
            canvas.drawLine(rect.right, rect.top, rect.right - rectCorner, rect.top, mPaint);
            canvas.drawLine(rect.right, rect.top, rect.right, rect.top + rectCorner, mPaint);
            // 画左下角的2条边
            canvas.drawLine(rect.left, rect.bottom, rect.left, rect.bottom - rectCorner, mPaint);
            canvas.drawLine(rect.left, rect.bottom, rect.left + rectCorner, rect.bottom, mPaint);
            // 画右下角的2条边
            canvas.drawLine(rect.right, rect.bottom, rect.right, rect.bottom - rectCorner, mPaint);
            canvas.drawLine(rect.right, rect.bottom, rect.right - rectCorner, rect.bottom, mPaint);
        }


    }


    /**
     * Returns null for a null rect; otherwise scales the rect in place and returns a new Rect. A
     * landscape view (width >= height) swaps the preview dimensions first. Preview 640x480, view
     * 1080x1920 and degree 90 give horizontalRatio 1920/640 = 3 and verticalRatio 1080/480 = 2.25,
     * so left 100 becomes 300. A degree other than 0, 90, 180 or 270 matches no case and returns
     * an empty Rect.
     */
    public static Rect adjustRect(Rect rect, int previewWidth, int previewHeight, int width, int height,
                                  int degree, int mCameraId) {
        if (rect == null)
            return null;

        if (width >= height) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        float horizontalRatio;
        float verticalRatio;
        if (degree == 0 || degree == 180) {
            horizontalRatio = (float) width / previewHeight;
            verticalRatio = (float) height / previewWidth;
        } else {
            horizontalRatio = (float) height / previewWidth;
            verticalRatio = (float) width / previewHeight;

        }

        // Float-to-int casts truncate toward zero.
        rect.left = (int) (rect.left * horizontalRatio);
        rect.right = (int) (rect.right * horizontalRatio);
        rect.top = (int) (rect.top * verticalRatio);
        rect.bottom = (int) (rect.bottom * verticalRatio);

        Rect targetRect = new Rect();
        // Each case turns the scaled rect into view axes, and camera id 1 takes the opposite
        // mirroring from other ids. For degree 90 and camera 0, scaled top 200 and bottom 500 in a
        // 1080-wide view give left 580 and right 880.
        switch (degree) {
            case 0:
                if (mCameraId == 1) {
                    targetRect.left = width - rect.right;
                    targetRect.right = width - rect.left;
                } else {
                    targetRect.left = rect.left;
                    targetRect.right = rect.right;
                }
                targetRect.top = rect.top;
                targetRect.bottom = rect.bottom;
                break;
            case 90:
                targetRect.right = width - rect.top;
                targetRect.left = width - rect.bottom;
                if (mCameraId == 1) {
                    targetRect.top = height - rect.right;
                    targetRect.bottom = height - rect.left;
                } else {
                    targetRect.top = rect.left;
                    targetRect.bottom = rect.right;
                }
                break;
            case 180:
                targetRect.top = height - rect.bottom;
                targetRect.bottom = height - rect.top;
                if (mCameraId == 1) {
                    targetRect.left = rect.left;
                    targetRect.right = rect.right;
                } else {
                    targetRect.left = width - rect.right;
                    targetRect.right = width - rect.left;
                }
                break;
            case 270:
                targetRect.left = rect.top;
                targetRect.right = rect.bottom;
                if (mCameraId == 1) {
                    targetRect.top = rect.left;
                    targetRect.bottom = rect.right;
                } else {
                    targetRect.top = height - rect.right;
                    targetRect.bottom = height - rect.left;
                }
                break;
        }
        return targetRect;
    }
}
