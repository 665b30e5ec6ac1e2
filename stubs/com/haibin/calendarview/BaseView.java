/*
 * Stand-in for com.haibin.calendarview (CalendarView 3.x): the drawing base shared by the month
 * grid (RangeMonthView) and the week row (RangeWeekView). It holds the day cells, the cell size,
 * the text baseline and the paints that subclasses draw with, asks the owning CalendarView about
 * selection, schemes and interception, and turns a tap on a cell into a click on that day.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    /** The days drawn, row by row. */
    protected List<Calendar> mItems = new ArrayList<>();

    CalendarView mCalendarView;
    private int mPreviewWidth = -1;
    private int mPreviewHeight = -1;

    public BaseView(Context context) {
        super(context);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSchemeTextPaint, mSelectTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setFakeBoldText(false);
        }
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    /** Called by CalendarView: colours, text size and cell height. */
    void setup(CalendarView calendarView) {
        mCalendarView = calendarView;
        mCurMonthTextPaint.setColor(calendarView.mCurMonthTextColor);
        mOtherMonthTextPaint.setColor(calendarView.mOtherMonthTextColor);
        mCurDayTextPaint.setColor(calendarView.mCurDayTextColor);
        mSchemeTextPaint.setColor(calendarView.mSchemeTextColor);
        mSelectTextPaint.setColor(calendarView.mSelectedTextColor);
        mSchemePaint.setColor(calendarView.mSchemeThemeColor);
        mSelectedPaint.setColor(calendarView.mSelectedThemeColor);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSchemeTextPaint, mSelectTextPaint}) {
            p.setTextSize(calendarView.mDayTextSize);
        }
        mItemHeight = calendarView.mCalendarItemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    void setItems(List<Calendar> items) {
        mItems = items;
        requestLayout();
        invalidate();
    }

    /** Number of rows of cells. */
    abstract int getRowCount();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mItemHeight * getRowCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null || mItems.isEmpty()) {
            return;
        }
        mItemWidth = getWidth() / 7;
        if (mItemWidth != mPreviewWidth || mItemHeight != mPreviewHeight) {
            mPreviewWidth = mItemWidth;
            mPreviewHeight = mItemHeight;
            onPreviewHook();
        }
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = mCalendarView.applyScheme(calendar);
            boolean isSelected = mCalendarView.isSelected(calendar);
            drawCell(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** Draws one cell with the hooks of the subclass. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                if (mItemWidth <= 0 || mItemHeight <= 0 || mCalendarView == null) {
                    return true;
                }
                int col = Math.min(6, (int) (event.getX() / mItemWidth));
                int row = (int) (event.getY() / mItemHeight);
                int index = row * 7 + col;
                if (index >= 0 && index < mItems.size()) {
                    performClick();
                    mCalendarView.onDayClick(mItems.get(index));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Called before drawing whenever the cell size has changed. */
    protected void onPreviewHook() {
    }

    /** Whether the day lies within the calendar's range (1971-01-01 … 2055-12-31). */
    protected boolean isInRange(Calendar calendar) {
        return mCalendarView == null || mCalendarView.isInRange(calendar);
    }

    /** Whether the listener set with setOnCalendarInterceptListener disables the day. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isIntercepted(calendar);
    }

    /** Whether the day before is selected too. */
    protected boolean isSelectPreCalendar(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isSelected(CalendarView.addDays(calendar, -1));
    }

    /** Whether the day after is selected too. */
    protected boolean isSelectNextCalendar(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isSelected(CalendarView.addDays(calendar, 1));
    }
}
