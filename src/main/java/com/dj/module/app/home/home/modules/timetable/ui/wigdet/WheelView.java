/*
 * A single-column picker drawn on a canvas: items are stacked at a fixed row height around the
 * vertical centre, and the one at mCenterIndex sits between two divider lines. Dragging builds up
 * a pixel offset that turns into index steps each time it passes half a row, so the list moves
 * smoothly while the selection always lands on a whole item. On release the offset is cleared and
 * onCenterItemSelected gives subclasses the final index. Data is only ever appended, and
 * setCenterItem clamps the requested index into range.
 */
package com.dj.module.app.home.home.modules.timetable.ui.wigdet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直滑动选择，中间一项为选中项
 */
public class WheelView extends View {

    private static final int VISIBLE_COUNT = 5;

    /**
     * Items are drawn with String.valueOf, so each object's toString becomes its label.
     */
    protected final List<Object> mData = new ArrayList<>();
    /**
     * setCenterItem and the drag loops keep this within 0 to size-1 whenever the list is
     * non-empty.
     */
    protected int mCenterIndex;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private final float mTextSize;
    /**
     * Pixel shift of the centre item from the middle. While dragging it stays within half a row
     * either way, except at the two ends of the list.
     */
    private float mOffset;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = 40 * density;
        mTextSize = 17 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(density);
    }

    /**
     * 追加一项
     */
    public void addData(Object item) {
        mData.add(item);
        invalidate();
    }

    /**
     * 选中第 index 项（从0开始），超出范围时取最近的一项
     */
    public void setCenterItem(int index) {
        if (mData.isEmpty()) {
            mCenterIndex = 0;
        } else {
            mCenterIndex = Math.max(0, Math.min(index, mData.size() - 1));
        }
        mOffset = 0;
        invalidate();
    }

    /**
     * 当前选中项，没有数据时返回 null
     */
    public Object getCenterItem() {
        if (mData.isEmpty()) {
            return null;
        }
        return mData.get(mCenterIndex);
    }

    /**
     * 滑动停止后选中项确定时调用
     */
    protected void onCenterItemSelected(int index) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall unless the parent forces a size; at density 2 that is 5 × 80 = 400 px.
        int height = (int) (mItemHeight * VISIBLE_COUNT);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mLinePaint);
        for (int i = 0; i < mData.size(); i++) {
            // Worked example: centre index 3, an 80 px row, a 400 px tall view and no offset put
            // item 1 at 200-160 = 40 px and item 5 at 360 px.
            float y = centerY + (i - mCenterIndex) * mItemHeight + mOffset;
            float distance = Math.abs(y - centerY);
            // Items farther than half the height plus one row are skipped, so a long list only
            // draws the rows near the window.
            if (distance > getHeight() / 2f + mItemHeight) {
                continue;
            }
            // Text shrinks linearly with distance down to 60% size. At 80 px from the centre with
            // a 400 px span, the scale is 1 - 80/400 = 0.8.
            float scale = Math.max(0.6f, 1 - distance / (mItemHeight * VISIBLE_COUNT));
            mPaint.setTextSize(mTextSize * scale);
            mPaint.setColor(distance < mItemHeight / 2 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Moves the baseline so the text is centred vertically on y instead of sitting on it.
            float baseline = y - (fm.ascent + fm.descent) / 2;
            canvas.drawText(String.valueOf(mData.get(i)), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Stops a parent scroll view from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Worked example: with an 80 px row, a 100 px drag down gives an offset of 100,
                // which is more than 40. The index drops by one and the offset becomes 20. At
                // index 0 the loop stops and the offset keeps growing, so the first item can be
                // pulled past the centre.
                while (mOffset > mItemHeight / 2 && mCenterIndex > 0) {
                    mCenterIndex--;
                    mOffset -= mItemHeight;
                }
                while (mOffset < -mItemHeight / 2 && mCenterIndex < mData.size() - 1) {
                    mCenterIndex++;
                    mOffset += mItemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the offset snaps the current centre item back to the middle, with no
                // animation.
                mOffset = 0;
                invalidate();
                onCenterItemSelected(mCenterIndex);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
