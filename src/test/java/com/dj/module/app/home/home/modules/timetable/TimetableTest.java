/*
 * Checks the timetable screen reached from the home menu: the week grid built from the seeded
 * schedule, the week picker, the ad cell and the course details. Course cells are found by walking
 * the grid's view tree for views tagged with a Schedule1. A cell's column index in its parent must
 * equal the course's day, and its top margin must match the course's period row. Expected week
 * numbers and header dates come from a term that starts 2026-08-31 and runs 20 weeks, worked out
 * by currentWeek. The expected values therefore follow today's date.
 */
package com.dj.module.app.home.home.modules.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.Schedule1;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.HealthStudyTestBase;
import com.dj.module.app.home.home.modules.timetable.ui.activity.CourseDetailsActivity;
import com.dj.module.app.home.home.modules.timetable.ui.activity.TimetableActivity;
import com.dj.module.app.home.home.modules.timetable.ui.wigdet.TimetableView;
import com.dj.module.app.home.home.modules.timetable.ui.wigdet.WheelView;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** The timetable from the home menu's 课程表. */
public class TimetableTest extends HealthStudyTestBase {

    /** The current week's grid, each course in its day's column at its period's row. */
    @Test
    public void currentWeekFromTheMenu() throws Exception {
        Activity screen = openTimetable("20230001");
        int week = currentWeek();
        // 84 cells: 7 days times the 12 periods named below.
        waitFor(() -> courses(screen).size() == 84);
        assertEquals("第" + week + "周", text(screen, R.id.tv_timetable_week));
        assertEquals("2026-2027学年  第一学期", text(screen, R.id.tv_timetable_term));
        // Week n starts n - 1 weeks after the term's first Monday; week 3 starts two weeks in.
        LocalDate monday = LocalDate.parse("2026-08-31").plusWeeks(week - 1);
        assertWeekHeader(screen, monday);

        String[] names = {"语文", "数学", "英语", "物理", "化学", "生物", "历史", "地理", "政治", "体育", "自习", "晚自习"};
        for (View cell : courses(screen)) {
            Schedule1 course = (Schedule1) cell.getTag();
            ViewGroup column = (ViewGroup) cell.getParent();
            ViewGroup body = (ViewGroup) column.getParent();
            // The column index must equal the day number. Days start at 1, so Monday is the body's
            // second child.
            assertEquals(course.getName(), course.getDay(), body.indexOfChild(column));
            // Period n carries the n-th name; period 2 is 数学.
            assertEquals(names[course.getNum() - 1], course.getName());
            // One row is the cell's height plus 2 dp, the dp taken as an int; at density 1 a 60 px
            // cell gives 62 px.
            int row = cell.getHeight() + 2 * (int) screen.getResources().getDisplayMetrics().density;
            FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) cell.getLayoutParams();
            // The top margin is (period - 1) rows plus 1 dp; period 3 at density 1 is 2 * 62 + 1 =
            // 125.
            assertEquals(course.getName(), (course.getNum() - 1) * row + (int) screen.getResources().getDisplayMetrics().density, at.topMargin);
        }
    }

    /** The week picker loads the week chosen on its wheel (labels and their parsing are Chinese). */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void weekPickerLoadsTheChosenWeek() throws Exception {
        Activity screen = openTimetable("20230001");
        int week = currentWeek();
        waitFor(() -> courses(screen).size() == 84);
        screen.findViewById(R.id.ll_timetable_selectWeek).performClick();
        PopupWindow picker = shadowOf(AppMgr.application).getLatestPopupWindow();
        WheelView wheel = picker.getContentView().findViewById(R.id.wv_home_timetable_selectweek_wheel);
        // A 40 dp drag must move the wheel exactly one item. It drags up (negative) to the next
        // week before week 20, and down to the previous one at week 20, so the choice stays within
        // 1 to 20.
        float step = 40 * screen.getResources().getDisplayMetrics().density * (week < 20 ? -1 : 1);
        long now = SystemClock.uptimeMillis();
        // Down, move and up at x = 10 from y = 200 make one drag. The up event ends at the move's
        // point.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 200 + step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 200 + step, 0));
        picker.getContentView().findViewById(R.id.tv_home_timetable_selectweek_sure).performClick();
        int chosen = week < 20 ? week + 1 : week - 1;
        // The label changes first; the dates are checked once Monday's label for the chosen week
        // has appeared in the reloaded grid.
        waitFor(() -> ("第" + chosen + "周").equals(text(screen, R.id.tv_timetable_week)));
        LocalDate monday = LocalDate.parse("2026-08-31").plusWeeks(chosen - 1);
        waitFor(() -> findText(screen.getWindow().getDecorView(), "周一\n" + monday.getDayOfMonth() + "号") != null);
        assertWeekHeader(screen, monday);
    }

    /** A student with a free Sunday sees the week's dates and the ad in its 3-4 period cell; tapping it opens the ad's page. */
    @Test
    public void adCellOpensTheAdPage() throws Exception {
        shadowOf(AppMgr.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = openTimetable("20230003");
        TimetableView grid = screen.findViewById(R.id.id_timetable_timetableView);
        // The ad cell is the text's parent and is tagged with the ad's title rather than a
        // Schedule1, so courses() never counts it.
        waitFor(() -> findText(grid, "校园开放日") != null && "校园开放日".equals(((View) findText(grid, "校园开放日").getParent()).getTag()));
        View ad = (View) findText(grid, "校园开放日").getParent();
        // The 3-4 period slot begins after two 60 dp rows, plus 1 dp; at density 1 that is 121.
        assertEquals(2 * 60 * (int) screen.getResources().getDisplayMetrics().density + (int) screen.getResources().getDisplayMetrics().density,
                ((FrameLayout.LayoutParams) ad.getLayoutParams()).topMargin);
        ViewGroup column = (ViewGroup) ad.getParent();
        // Column 7 is Sunday, matching day numbers that start at 1.
        assertEquals(7, ((ViewGroup) column.getParent()).indexOfChild(column));
        // a week without courses still shows its month and every day's date
        assertWeekHeader(screen, LocalDate.parse("2026-08-31").plusWeeks(currentWeek() - 1));

        ad.performClick();
        Intent page = waitForStarted(BaseWebviewActivity.class);
        // The web screen gets the ad page in its url extra, built on the backend's base address.
        assertEquals(backend.baseUrl() + "/appPage/ad1.html", page.getStringExtra("url"));
    }

    /** A course cell opens its details, with the course-page ad. */
    @Test
    public void courseCellOpensItsDetails() throws Exception {
        Activity screen = openTimetable("20230001");
        waitFor(() -> courses(screen).size() == 84);
        View math = null;
        for (View cell : courses(screen)) {
            Schedule1 course = (Schedule1) cell.getTag();
            // The course on day 1, period 2.
            if (course.getDay() == 1 && course.getNum() == 2) math = cell;
        }
        assertNotNull(math);
        math.performClick();
        Activity details = openStarted(CourseDetailsActivity.class);
        assertEquals("数学", text(details, R.id.tv_courseDetails_name));
        assertEquals("教学楼101", text(details, R.id.tv_courseDetails_room));
        assertEquals(String.valueOf(currentWeek()), text(details, R.id.tv_courseDetails_WeekNum));
        assertEquals("第2节", text(details, R.id.tv_courseDetails_ClassNum));
        assertEquals("周老师", text(details, R.id.tv_courseDetails_teacher));

        // idle(1000) gives the details screen time to load its ad before the tap.
        idle(1000);
        details.findViewById(R.id.iv_courseDetails_ad).performClick();
        Intent page = waitForStarted(BaseWebviewActivity.class);
        assertEquals(backend.baseUrl() + "/appPage/ad1.html", page.getStringExtra("url"));
    }

    // ------------------------------------------------------------------ helpers

    private static Activity openTimetable(String account) throws Exception {
        openMenu(account, "课程表");
        return openStarted(TimetableActivity.class);
    }

    /** The week of the seed's term (from 2026-08-31, 20 weeks) that today falls in. */
    private static int currentWeek() {
        // Days since the term's first day, divided by 7, plus 1, clamped to 1..20. Day 15 gives
        // week 3, any day before the term gives 1, and any day past week 20 stays 20.
        long days = ChronoUnit.DAYS.between(LocalDate.parse("2026-08-31"), LocalDate.now());
        return (int) Math.max(1, Math.min(20, days / 7 + 1));
    }

    /** The grid's header shows the month and the date of each day of the week that begins on monday. */
    private static void assertWeekHeader(Activity screen, LocalDate monday) {
        View grid = screen.findViewById(R.id.id_timetable_timetableView);
        // The month label is Monday's month, so a week that crosses a month end shows the month it
        // began in.
        assertNotNull(findText(grid, monday.getMonthValue() + "月"));
        String[] weeks = screen.getResources().getStringArray(R.array.module_app_home_timetable_weeks);
        // Each label is the weekday name, a newline, then the day of the month with 号. The array's
        // entry d pairs with Monday plus d days.
        for (int d = 0; d < 7; d++) assertNotNull(weeks[d], findText(grid, weeks[d] + "\n" + monday.plusDays(d).getDayOfMonth() + "号"));
    }

    /** The course cells of the grid. */
    private static List<View> courses(Activity screen) {
        List<View> cells = new ArrayList<>();
        collect(screen.findViewById(R.id.id_timetable_timetableView), cells);
        return cells;
    }

    private static void collect(View view, List<View> cells) {
        // Depth-first. A tagged view is added and its children are still searched, so tagged views
        // nested inside one another would each count.
        if (view.getTag() instanceof Schedule1) cells.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), cells);
        }
    }

    private static String text(Activity screen, int id) {
        // A missing view fails with NullPointerException rather than an assertion message.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
