/*
 * Draws week-row cells for a date-range calendar with the same circles, bands and rings as the
 * month view. No y offset is passed, because the row is drawn from its top edge. onPreviewHook
 * sets the radius and ring style before drawing. onDrawSelected paints the backgrounds and
 * onDrawText picks the paint for the day number.
 */
package com.dj.module.app.common.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView {
    private int mRadius;
    private int middleColor ,selectedColor ,middleTxtColor ,selectedTxtColor;

    public CustomRangeWeekView(Context context) {
        super(context);
        middleColor = CalendarColors.middleColor;
        selectedColor = CalendarColors.selectedColor;
        middleTxtColor = CalendarColors.middleTxtColor;
        selectedTxtColor= CalendarColors.selectedTxtColor;
    }

    @Override
    protected void onPreviewHook() {
        // Dividing by 5 before doubling truncates: an 84-pixel side gives 16 times 2, a radius of
        // 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // A stroke paint turns onDrawScheme's circle into an outline ring.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The band height of twice mRadius matches the circle, so the pieces meet without steps. Both
     * flags true gives a full-width band. isSelected alone gives a left half band under a circle.
     * Otherwise a circle is drawn, with a right half band only when isRangeMiddle is true.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected, boolean isRangeMiddle) {
        final int cx = x + mItemWidth / 2;
        // The row is a single line of cells, so the vertical centre is half the item height with
        // no y offset.
        final int cy = mItemHeight / 2;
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
            //没选中
            mSelectedPaint.setColor(selectedColor);
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The ring sits at the same centre as the selection circle and uses the same radius.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // The baseline is used as is, since the row starts at the top of the view.
        final float baseLine = mTextBaseLine;
        final int cx = x + mItemWidth / 2;
        final boolean isInRange = isInRange(calendar);
        // An intercepted or out-of-range day of this month falls through to the other-month paint
        // in the unselected branches below.
        final boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            //有选中
            boolean isSelectPreCalendar = isSelectPreCalendar(calendar);
            boolean isSelectNextCalendar = isSelectNextCalendar(calendar);
            if(isSelectPreCalendar){//不是第一个被选中
                // When both isSelectPreCalendar and isSelectNextCalendar are true, the number uses
                // the middle text colour for the light band. In every other selected case it is
                // white.
                if(isSelectNextCalendar)
                    mSelectTextPaint.setColor(middleTxtColor);
                else mSelectTextPaint.setColor(selectedTxtColor);
            }else
                mSelectTextPaint.setColor(selectedTxtColor);
            // Unselected days use today's paint first. Otherwise a day of this month that is in
            // range and enabled gets the scheme or normal paint, and any other day gets the
            // other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else if (hasScheme) {
            //标记
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            //普通数据
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
