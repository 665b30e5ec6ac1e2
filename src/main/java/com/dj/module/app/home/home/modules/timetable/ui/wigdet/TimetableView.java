/*
 * Builds a week timetable entirely in code: a header row of weekday names and dates, then a
 * scrollable body holding a numbered period column and seven equal-width day columns. Callers
 * configure it with the chained setters and then call showView, which discards every child view
 * and rebuilds from mSource, so a setter change only appears after another showView. Each subject
 * goes into the FrameLayout for its day, placed by a top margin and height computed from its start
 * period and length. createCell checks a stored preference to decide whether a subject is an
 * advert, which changes its colour and tag and adds a close mark wired to the advert listener.
 */
package com.dj.module.app.home.home.modules.timetable.ui.wigdet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.network.retrofit.model.DateBean;
import com.dj.module.app.common.network.retrofit.model.MySubject1;
import com.dj.module.app.common.network.retrofit.model.Schedule1;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.timetable.ui.listener.ISchedule;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     周课程表：顶部为星期，左侧为节次，课程按 day（周几，1~7）、num（开始节次）、step（节数）摆放
 *     用法：source(list).maxSlideItem(n).monthWidthDp(dp).callback(...).callback(...).showView(context)
 *     广告格子（名称为缓存的广告名 "TimeAdName"）的 tag 为 String，课程格子的 tag 为 Schedule1
 * </pre>
 */
public class TimetableView extends LinearLayout {

    /**
     * Height of one period row in dp; a subject spanning step periods gets step times this height,
     * minus its margins.
     */
    private static final int ITEM_HEIGHT_DP = 60;
    private static final int HEADER_HEIGHT_DP = 40;

    /**
     * Never null, because source replaces null with an empty list; a non-null list is stored as
     * passed, not copied.
     */
    private List<MySubject1> mSource = new ArrayList<>();
    /**
     * Number of period rows; maxSlideItem falls back to 12 for zero or negative values.
     */
    private int mMaxSlideItem = 12;
    private int mMonthWidthDp = 30;
    private ISchedule.OnItemClickListener mItemClickListener;
    private ISchedule.OnAdItemClickListener mAdItemClickListener;

    public TimetableView(Context context) {
        this(context, null);
    }

    public TimetableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public TimetableView source(List<MySubject1> source) {
        mSource = source == null ? new ArrayList<>() : source;
        return this;
    }

    /**
     * 显示的节数（行数）
     */
    public TimetableView maxSlideItem(int maxSlideItem) {
        mMaxSlideItem = maxSlideItem > 0 ? maxSlideItem : 12;
        return this;
    }

    /**
     * 左侧节次列（及左上角月份）的宽度，单位dp
     */
    public TimetableView monthWidthDp(int monthWidthDp) {
        mMonthWidthDp = monthWidthDp;
        return this;
    }

    public TimetableView callback(ISchedule.OnItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    public TimetableView callback(ISchedule.OnAdItemClickListener listener) {
        mAdItemClickListener = listener;
        return this;
    }

    /**
     * 按当前数据重新生成课程表
     */
    public TimetableView showView(Context context) {
        // Because everything is removed first, calling showView again replaces the previous layout
        // instead of adding a second copy.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to px: at density 2.0, the default 30 dp width is 60 px and a 60 dp row is
        // 120 px.
        int monthWidth = (int) (mMonthWidthDp * density);
        int itemHeight = (int) (ITEM_HEIGHT_DP * density);
        int headerHeight = (int) (HEADER_HEIGHT_DP * density);

        addView(createHeader(monthWidth, headerHeight), new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));

        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout body = new LinearLayout(getContext());
        body.setOrientation(HORIZONTAL);

        // 左侧节次
        LinearLayout slots = new LinearLayout(getContext());
        slots.setOrientation(VERTICAL);
        for (int i = 1; i <= mMaxSlideItem; i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(String.valueOf(i));
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setTextSize(12);
            slots.addView(tv, new LayoutParams(monthWidth, itemHeight));
        }
        // The period column and every day column share the same total height, rows times row
        // height, so period labels line up with the cells. With 12 rows of 120 px, that height is
        // 1440 px.
        body.addView(slots, new LayoutParams(monthWidth, itemHeight * mMaxSlideItem));

        // 七天的课程列
        List<List<MySubject1>> days = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            days.add(new ArrayList<>());
        }
        // Null entries and subjects whose day falls outside 1 to 7 are dropped without notice; day
        // 1 goes to the first column.
        for (MySubject1 subject : mSource) {
            if (subject != null && subject.getDay() >= 1 && subject.getDay() <= 7) {
                days.get(subject.getDay() - 1).add(subject);
            }
        }
        for (int d = 0; d < 7; d++) {
            FrameLayout column = new FrameLayout(getContext());
            for (MySubject1 subject : days.get(d)) {
                // Start period and length below 1 are raised to 1, so a zero step still draws a
                // one-row cell. Worked example: num 3, step 2, a 120 px row and density 2 give a
                // top margin of 240+2 = 242 and a height of 240-4 = 236. The cell ends at 478,
                // leaving a 2 px gap at each end of rows 240 to 480.
                int num = Math.max(1, subject.getNum());
                int step = Math.max(1, subject.getStep());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, itemHeight * step - (int) (2 * density));
                lp.topMargin = itemHeight * (num - 1) + (int) density;
                lp.leftMargin = (int) density;
                lp.rightMargin = (int) density;
                column.addView(createCell(subject, density), lp);
            }
            // Zero width with weight 1 splits the width left after the period column equally among
            // the seven days.
            body.addView(column, new LayoutParams(0, itemHeight * mMaxSlideItem, 1));
        }
        scrollView.addView(body);
        // Zero height with weight 1 lets the scroll area take whatever height the header leaves.
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        return this;
    }

    private View createHeader(int monthWidth, int headerHeight) {
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        header.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // 当前周的月份和日期由 TimetableViewModel.Putdatebean 存入
        DateBean dateBean = SharePreferenceUtils.getObject(getContext(), DateBean.class);
        String[] dates = dateBean == null ? new String[7] : new String[]{dateBean.getMonday(), dateBean.getTuesday(),
                dateBean.getWednesday(), dateBean.getThursday(), dateBean.getFriday(), dateBean.getSaturday(), dateBean.getSunday()};
        TextView tvMonth = new TextView(getContext());
        tvMonth.setGravity(Gravity.CENTER);
        tvMonth.setTextSize(11);
        // getMonth is used as a string resource id; a value of 0 means no month and leaves the
        // label empty.
        tvMonth.setText(dateBean == null || dateBean.getMonth() == 0 ? "" : getResources().getString(dateBean.getMonth()));
        header.addView(tvMonth, new LayoutParams(monthWidth, headerHeight));
        // The array must hold at least seven entries, because it is indexed in the same order as
        // the day columns.
        String[] weeks = getResources().getStringArray(R.array.module_app_home_timetable_weeks);
        for (int d = 0; d < 7; d++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(12);
            tv.setTextColor(Color.parseColor("#333333"));
            // If the date for that day is null, the label shows only the weekday name; otherwise
            // the date goes on a second line.
            tv.setText(dates[d] == null ? weeks[d] : weeks[d] + "\n" + dates[d]);
            header.addView(tv, new LayoutParams(0, headerHeight, 1));
        }
        return header;
    }

    private View createCell(MySubject1 subject, float density) {
        final Schedule1 schedule = subject.getSchedule1();
        // The advert name is read from preferences for every cell, so a change to the stored name
        // takes effect on the next showView.
        String adName = SharePreferenceUtils.getString(getContext(), "TimeAdName", "");
        // A subject counts as an advert only when its name equals the stored non-empty name and it
        // has no week number text. A course with the same name but with week numbers stays a
        // course.
        final boolean isAd = !TextUtils.isEmpty(adName) && adName.equals(subject.getName())
                && TextUtils.isEmpty(subject.getWeekNum());

        FrameLayout cell = new FrameLayout(getContext());
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(4 * density);
        bg.setColor(isAd ? Color.parseColor("#FBBC98") : Color.parseColor("#9FCCE8"));
        cell.setBackground(bg);

        TextView tv = new TextView(getContext());
        tv.setTextSize(11);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (2 * density);
        tv.setPadding(pad, pad, pad, pad);
        String classRoom = subject.getClassRoom();
        tv.setText(TextUtils.isEmpty(classRoom) ? subject.getName() : subject.getName() + "@" + classRoom);
        cell.addView(tv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        if (isAd) {
            cell.setTag(subject.getName());
            TextView close = new TextView(getContext());
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams closeLp = new FrameLayout.LayoutParams((int) (18 * density), (int) (18 * density));
            closeLp.gravity = Gravity.TOP | Gravity.END;
            cell.addView(close, closeLp);
            // The close mark passes the whole cell to the advert listener, so the listener can
            // read the advert name from the cell's tag.
            close.setOnClickListener(v -> {
                if (mAdItemClickListener != null) {
                    mAdItemClickListener.onAdItemClick(cell);
                }
            });
        } else {
            cell.setTag(schedule);
        }
        // Both kinds of cell report taps through the item listener with a one-element list. For an
        // advert, that list still holds the subject's Schedule1, while the tag holds the name.
        cell.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                List<Schedule1> list = new ArrayList<>();
                list.add(schedule);
                mItemClickListener.onItemClick(v, list);
            }
        });
        return cell;
    }
}
