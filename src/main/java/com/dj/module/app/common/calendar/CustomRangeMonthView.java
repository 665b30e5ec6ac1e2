/*
 * Draws month cells for a date-range calendar: range ends get a filled circle, days between them a
 * flat band, and marked days an outlined ring. onPreviewHook sets the radius and ring style before
 * drawing. onDrawSelected paints the backgrounds, and onDrawText picks the paint for the day
 * number from the selection flags, today, month and range.
 */
package com.dj.module.app.common.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView extends RangeMonthView{
    private int mRadius;
    private int middleColor ,selectedColor ,middleTxtColor ,selectedTxtColor;

    public CustomRangeMonthView(Context context) {
        super(context);
        middleColor = CalendarColors.middleColor;
        selectedColor = CalendarColors.selectedColor;
        middleTxtColor = CalendarColors.middleTxtColor;
        selectedTxtColor= CalendarColors.selectedTxtColor;

    }

    @Override
    protected void onPreviewHook() {
        // Integer maths divides before doubling: an 84-pixel side gives 84 / 5 = 16, times 2 = 32,
        // so the circle spans 64 of the 84 pixels.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Stroke style makes onDrawScheme draw a ring instead of a filled disc.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Bands span cy minus mRadius to cy plus mRadius, the circle's height, so bands and circles
     * join flush. Both flags true fills the whole cell width. isSelected alone draws the left half
     * band under a circle. isSelected false draws a circle, plus a right half band when
     * isRangeMiddle is set.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isRangeMiddle) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        if (isSelected) {
            if (isRangeMiddle) {
                mSelectedPaint.setColor(middleColor);
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                mSelectedPaint.setColor(middleColor);
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                mSelectedPaint.setColor(selectedColor);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isRangeMiddle) {  //判断左右为选中  中间背景
                mSelectedPaint.setColor(middleColor);
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            mSelectedPaint.setColor(selectedColor);
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    /**
     * Draws a ring at the cell centre with the stroke paint set in onPreviewHook.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baseLine = y + mTextBaseLine;
        final int cx = x + mItemWidth / 2;
        // These two checks decide whether an unselected day of this month gets the normal paint or
        // the greyed other-month paint.
        final boolean isInRange = isInRange(calendar);
        final boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            boolean isSelectPreCalendar = isSelectPreCalendar(calendar);
            boolean isSelectNextCalendar = isSelectNextCalendar(calendar);
            if(isSelectPreCalendar){
                // Both flags set means a band-only cell, drawn in the middle text colour.
                if(isSelectNextCalendar) mSelectTextPaint.setColor(middleTxtColor);
                else mSelectTextPaint.setColor(selectedTxtColor);
            }else mSelectTextPaint.setColor(selectedTxtColor);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else if (hasScheme) {
            // Today's paint wins. Otherwise a day gets the scheme paint only if it is in the
            // current month, in range and not intercepted, else the other-month paint. For
            // example, an intercepted day of this month that is not today is drawn like a day from
            // another month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }


}
