/*
 * Stand-in for com.haibin.calendarview (CalendarView 3.x): a working month calendar. It shows a
 * week bar (日 一 … 六) over the month grid of the month_view class the layout names (or a plain
 * default grid), pages with scrollToPre()/scrollToNext(), marks days given to setSchemeDate, and
 * selects a single day or, with select_mode="range_mode" (or a range listener and no mode set), a
 * range of days. Taps on days the intercept listener disables go to onCalendarInterceptClick.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dw.project.dianming.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    final int mCurMonthTextColor = 0xFF111111;
    final int mOtherMonthTextColor = 0xFFCCCCCC;
    final int mCurDayTextColor = 0xFFE53935;
    final int mSchemeTextColor = 0xFF111111;
    final int mSelectedTextColor = 0xFF111111;
    final int mSchemeThemeColor = 0xFF0DAF7B;
    final int mSelectedThemeColor = 0x500DAF7B;
    final float mDayTextSize;
    final int mCalendarItemHeight;

    private final Calendar mCurrentDay;
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelectedCalendar;
    private Calendar mSelectedStartRangeCalendar;
    private Calendar mSelectedEndRangeCalendar;
    private Map<String, Calendar> mSchemeDatesMap = new HashMap<>();

    private final RangeMonthView mMonthView;
    private RangeWeekView mWeekView;

    private OnCalendarSelectListener mCalendarSelectListener;
    private OnCalendarRangeSelectListener mCalendarRangeSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarInterceptListener mCalendarInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        String monthViewClass = null;
        String weekViewClass = null;
        int weekTextColor = 0xFF333333;
        // Only month_view and week_view are read from the layout. Colours, text sizes, cell
        // height, week start, year range and select_mode keep the fixed values below, so
        // select_mode="range_mode" has no effect here. The library applies all of those
        // CalendarView attributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        try {
            monthViewClass = ta.getString(R.styleable.CalendarView_month_view);
            weekViewClass = ta.getString(R.styleable.CalendarView_week_view);
        } finally {
            ta.recycle();
        }
        mCalendarItemHeight = (int) (44 * density);
        mDayTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());

        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDay = newCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mShowYear = mCurrentDay.getYear();
        mShowMonth = mCurrentDay.getMonth();
        mSelectedCalendar = mCurrentDay;

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(LinearLayout.HORIZONTAL);
        String[] weekNames = {"日", "一", "二", "三", "四", "五", "六"};
        for (String name : weekNames) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(weekTextColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            weekBar.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(weekBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        RangeMonthView monthView = newView(monthViewClass, RangeMonthView.class, context);
        mMonthView = monthView != null ? monthView : new DefaultMonthView(context);
        mMonthView.setup(this);
        container.addView(mMonthView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mWeekView = newView(weekViewClass, RangeWeekView.class, context);
        if (mWeekView != null) {
            // 周视图与月视图同步数据；本替身总是显示月视图
            mWeekView.setup(this);
            mWeekView.setVisibility(View.GONE);
            container.addView(mWeekView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateViews();
    }

    @SuppressWarnings("unchecked")
    private static <T> T newView(String className, Class<T> type, Context context) {
        if (className == null || className.length() == 0) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(className);
            if (!type.isAssignableFrom(cls)) {
                return null;
            }
            return (T) cls.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ dates

    static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private Calendar newCalendar(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar calendar = new Calendar();
        calendar.setYear(c.get(java.util.Calendar.YEAR));
        calendar.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        if (mCurrentDay != null) {
            calendar.setCurrentDay(calendar.isSameDay(mCurrentDay));
        } else {
            calendar.setCurrentDay(true);
        }
        calendar.setCurrentMonth(calendar.getYear() == mShowYear && calendar.getMonth() == mShowMonth);
        return calendar;
    }

    /** The day that lies the given number of days after (or before) the given one. */
    static Calendar addDays(Calendar calendar, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay() + days);
        Calendar result = new Calendar();
        result.setYear(c.get(java.util.Calendar.YEAR));
        result.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        result.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        result.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return result;
    }

    /** The 7 × n cells of the shown month, from the Sunday on or before the 1st. */
    private List<Calendar> monthItems() {
        List<Calendar> items = new ArrayList<>();
        Calendar first = newCalendar(mShowYear, mShowMonth, 1);
        int lead = first.getWeek();
        int days = daysInMonth(mShowYear, mShowMonth);
        int cells = (lead + days + 6) / 7 * 7;
        for (int i = 0; i < cells; i++) {
            items.add(newCalendar(mShowYear, mShowMonth, 1 - lead + i));
        }
        return items;
    }

    private List<Calendar> weekItems() {
        Calendar ref = mSelectedCalendar != null && mSelectedCalendar.getYear() == mShowYear
                && mSelectedCalendar.getMonth() == mShowMonth ? mSelectedCalendar : newCalendar(mShowYear, mShowMonth, 1);
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            items.add(newCalendar(ref.getYear(), ref.getMonth(), ref.getDay() - ref.getWeek() + i));
        }
        return items;
    }

    private void updateViews() {
        mMonthView.setItems(monthItems());
        if (mWeekView != null) {
            mWeekView.setItems(weekItems());
        }
    }

    private void invalidateViews() {
        mMonthView.invalidate();
        if (mWeekView != null) {
            mWeekView.setItems(weekItems());
        }
    }

    /**
     * Range mode here comes only from which listeners are set: a range listener and no single-day
     * listener; with both set, the view selects single days. The library takes the mode from
     * select_mode or its select-mode setters, and its range listener reports only while range mode
     * is on.
     */
    private boolean isRangeMode() {
        return mCalendarRangeSelectListener != null && mCalendarSelectListener == null;
    }

    // ------------------------------------------------------------------ used by the views

    boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    boolean isIntercepted(Calendar calendar) {
        return mCalendarInterceptListener != null && mCalendarInterceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(Calendar calendar) {
        if (isRangeMode()) {
            if (mSelectedStartRangeCalendar == null) {
                return false;
            }
            if (mSelectedEndRangeCalendar == null) {
                return calendar.isSameDay(mSelectedStartRangeCalendar);
            }
            return calendar.compareTo(mSelectedStartRangeCalendar) >= 0 && calendar.compareTo(mSelectedEndRangeCalendar) <= 0;
        }
        return calendar.isSameDay(mSelectedCalendar);
    }

    /** Copies the scheme given to setSchemeDate onto the cell; true when the day has one. */
    boolean applyScheme(Calendar calendar) {
        Calendar scheme = mSchemeDatesMap.get(calendar.toString());
        if (scheme == null) {
            calendar.setScheme(null);
            calendar.setSchemeColor(0);
            return false;
        }
        calendar.setScheme(scheme.getScheme());
        calendar.setSchemeColor(scheme.getSchemeColor());
        return true;
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (isRangeMode()) {
                if (mCalendarRangeSelectListener != null) mCalendarRangeSelectListener.onCalendarSelectOutOfRange(calendar);
            } else if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (isIntercepted(calendar)) {
            if (mCalendarInterceptListener != null) {
                mCalendarInterceptListener.onCalendarInterceptClick(calendar, true);
            }
            return;
        }
        if (isRangeMode()) {
            if (mSelectedStartRangeCalendar == null || mSelectedEndRangeCalendar != null
                    || calendar.compareTo(mSelectedStartRangeCalendar) < 0) {
                mSelectedStartRangeCalendar = calendar;
                mSelectedEndRangeCalendar = null;
                invalidateViews();
                if (mCalendarRangeSelectListener != null) {
                    mCalendarRangeSelectListener.onCalendarRangeSelect(calendar, false);
                }
            } else {
                mSelectedEndRangeCalendar = calendar;
                invalidateViews();
                if (mCalendarRangeSelectListener != null) {
                    mCalendarRangeSelectListener.onCalendarRangeSelect(calendar, true);
                }
            }
        } else {
            mSelectedCalendar = calendar;
            if (!calendar.isCurrentMonth()) {
                showMonth(calendar.getYear(), calendar.getMonth());
            } else {
                invalidateViews();
            }
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarSelect(calendar, true);
            }
        }
    }

    /**
     * Paging here keeps the selected day and calls no select listener. In the library's default
     * select mode, a page change selects a day of the new month and reports it through
     * onCalendarSelect with isClick false.
     */
    private void showMonth(int year, int month) {
        if (year < MIN_YEAR || year > MAX_YEAR) {
            return;
        }
        mShowYear = year;
        mShowMonth = month;
        updateViews();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    // ------------------------------------------------------------------ public API

    public int getCurYear() {
        return mCurrentDay.getYear();
    }

    public int getCurMonth() {
        return mCurrentDay.getMonth();
    }

    public int getCurDay() {
        return mCurrentDay.getDay();
    }

    /** Today's day of the week, 0 = 周日 … 6 = 周六. */
    public int getWeek() {
        return mCurrentDay.getWeek();
    }

    /** Shows the previous month. */
    public void scrollToPre() {
        if (mShowMonth == 1) {
            showMonth(mShowYear - 1, 12);
        } else {
            showMonth(mShowYear, mShowMonth - 1);
        }
    }

    /** Shows the next month. */
    public void scrollToNext() {
        if (mShowMonth == 12) {
            showMonth(mShowYear + 1, 1);
        } else {
            showMonth(mShowYear, mShowMonth + 1);
        }
    }

    /** Selects the days from start to end (inclusive) and shows the end month; no listener is called. */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        Calendar start = newCalendar(startYear, startMonth, startDay);
        Calendar end = newCalendar(endYear, endMonth, endDay);
        if (end.compareTo(start) < 0) {
            return;
        }
        mSelectedStartRangeCalendar = start;
        mSelectedEndRangeCalendar = end;
        if (end.getYear() != mShowYear || end.getMonth() != mShowMonth) {
            showMonth(end.getYear(), end.getMonth());
        } else {
            invalidateViews();
        }
    }

    /** Every day of the selected range, first to last; empty while no end is chosen. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> list = new ArrayList<>();
        if (mSelectedStartRangeCalendar == null || mSelectedEndRangeCalendar == null) {
            return list;
        }
        Calendar day = mSelectedStartRangeCalendar;
        while (day.compareTo(mSelectedEndRangeCalendar) <= 0) {
            Calendar c = newCalendar(day.getYear(), day.getMonth(), day.getDay());
            applyScheme(c);
            list.add(c);
            day = addDays(day, 1);
        }
        return list;
    }

    /** The days of the shown month, 1st to last. */
    public List<Calendar> getCurrentMonthCalendars() {
        List<Calendar> list = new ArrayList<>();
        int days = daysInMonth(mShowYear, mShowMonth);
        for (int d = 1; d <= days; d++) {
            Calendar c = newCalendar(mShowYear, mShowMonth, d);
            applyScheme(c);
            list.add(c);
        }
        return list;
    }

    /** Marks days; keys are Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDatesMap = schemeDates == null ? new HashMap<String, Calendar>() : new HashMap<>(schemeDates);
        invalidateViews();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
        invalidateViews();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mCalendarRangeSelectListener = listener;
        invalidateViews();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mCalendarInterceptListener = listener;
        invalidateViews();
    }

    // ------------------------------------------------------------------ listeners

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * Never called by this stub, which has no minimum or maximum range length. The library
         * calls it when a chosen range falls outside those limits.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
