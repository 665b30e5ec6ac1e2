/*
 * Stand-in for com.haibin.calendarview (CalendarView 3.x): the vertical container that holds a
 * CalendarView and the content below it. The stand-in does not fold the month into a week row;
 * it lays its children out one below the other.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
