/*
 * Drives the leave screens through Robolectric: each test opens the leave list from the main
 * screen's menu, reads its tab fragments through their data bindings, and, for the form, picks
 * type and times in popup wheels before submitting. The helpers at the bottom are shared.
 * applyScreen reaches the form through the list's title bar. pickType and pickTime open a popup
 * and confirm it. fragment and find look up a tab fragment by class once its view exists.
 * leaveCount asks the server over plain HTTP, with the stored token, so a test can wait until
 * requests it sent are stored before opening the list. Several checks rely on the leaves the
 * backend seeds for student 20230001, dated 2026-10-01 and 2026-11-10.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityDormitoryLeaveBinding;
import com.dj.module.app.home.databinding.ActivityLeaveDetailsBinding;
import com.dj.module.app.home.databinding.ActivityLeaveManagementBinding;
import com.dj.module.app.home.databinding.FragmentLeaveAllBinding;
import com.dj.module.app.common.network.retrofit.model.LeaveChainResponse;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.LeaveDetailsActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.LeaveManagementActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter.LeaveDetailsAdapter;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveAllFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovalRejectedFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.util.PickerView;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.DormitoryLeaveViewModel;
import com.dj.module.app.common.mgr.AppMgr;
import com.haibin.calendarview.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

/** Leave requests from the main screen's menu item. */
public class LeaveTest extends DormTestBase {

    /** The four tabs list the student's leaves by state. */
    @Test
    public void leaveListShowsTabsByState() throws Exception {
        // The student number 20230001 is passed so the list holds the seeded leaves whose start
        // times are matched below.
        Activity list = tapMenu(mainScreen("20230001"), "请假", LeaveManagementActivity.class);
        View all = tab(list, LeaveAllFragment.class).rvLeaveAll;
        // Both seeded leaves must be on the all tab before the tab switch, so that the later
        // absence check means filtering and not a list that has not loaded yet.
        waitFor(() -> findText(all, "2026-10-01 08:00:00") != null && findText(all, "2026-11-10 08:00:00") != null);

        ((ActivityLeaveManagementBinding) binding(list)).tlLeaveManagementTab.getTabAt(3).select();
        // The rejected fragment is found by class, so it exists only after selecting tab index 3.
        // fragment() waits until its view is created.
        View rejected = DataBindingUtil.getBinding(fragment(list, LeaveApprovalRejectedFragment.class).getView()).getRoot();
        waitFor(() -> findText(rejected, "2026-11-10 08:00:00") != null);
        // The 2026-10-01 leave was shown on the all tab, so not finding it here shows the rejected
        // tab filters by state.
        assertNull(findText(rejected, "2026-10-01 08:00:00"));
    }

    /** Type, start, end and reason picked and sent; the new request is listed as pending. */
    @Test
    public void applyForLeaveAndSeeItListed() throws Exception {
        ActivityDormitoryLeaveBinding form = applyScreen(mainScreen());
        pickType(form);
        // Start tomorrow and end the day after keep start before end, which the form checks on
        // picking (see leaveTimeChecks).
        pickTime(form, form.tvDormitoryLeaveStartTime, LocalDate.now().plusDays(1));
        pickTime(form, form.tvDormitoryLeaveEndTime, LocalDate.now().plusDays(2));
        form.edDormitoryLeaveReason.setText("回家");
        tap(form.btDormitoryLeaveSubmit);

        // String.valueOf turns a null toast text into "null", so polling does not throw before the
        // submit's answer arrives.
        waitFor(() -> "提交成功，等待审批".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A successful submit starts the leave list, which is opened from the recorded intent
        // rather than the one opened earlier.
        Activity list = open(waitForStarted(LeaveManagementActivity.class));
        View all = tab(list, LeaveAllFragment.class).rvLeaveAll;
        // The row is matched by the start text the form showed, which includes whatever time of
        // day the wheel opened with, so the test need not know that time.
        waitFor(() -> findText(all, form.tvDormitoryLeaveStartTime.getText().toString()) != null);
        assertTrue(findText(all, "审批中") != null);
    }

    /** A listed leave's details: type, times, reason, and its approval chain ending in the rejection. */
    @Test
    public void leaveDetailsShowApprovalChain() throws Exception {
        Activity list = tapMenu(mainScreen("20230001"), "请假", LeaveManagementActivity.class);
        View all = tab(list, LeaveAllFragment.class).rvLeaveAll;
        waitFor(() -> findText(all, "2026-11-10 08:00:00") != null);
        // Tapping the row's start-time text is what starts the details screen.
        tap(findText(all, "2026-11-10 08:00:00"));

        ActivityLeaveDetailsBinding details = binding(open(waitForStarted(LeaveDetailsActivity.class)));
        assertEquals("病假", details.tvLeaveDetailsType.getText().toString());
        assertEquals("发烧就医", details.tvLeaveDetailsReason.getText().toString());
        // The approval chain is drawn in rvLeaveDetailsSpeed; the approver's name and the
        // rejection remark both have to appear there.
        waitFor(() -> findText(details.rvLeaveDetailsSpeed, "赵班主任") != null);
        assertTrue(findText(details.rvLeaveDetailsSpeed, "请补交病历") != null);
    }

    /** A chain row shown pending and then reused for an approved step looks like a fresh approved row. */
    @Test
    public void reusedChainRowDropsThePendingLook() {
        // pending keeps the default state, and agreed is set to state 1, so binding one after the
        // other on a single holder switches styles.
        LeaveChainResponse pending = new LeaveChainResponse(), agreed = new LeaveChainResponse();
        agreed.setState(1);
        LeaveDetailsAdapter adapter = new LeaveDetailsAdapter(AppMgr.application, Arrays.asList(pending, agreed));
        RecyclerView list = new RecyclerView(AppMgr.application);
        list.setLayoutManager(new LinearLayoutManager(AppMgr.application));
        // Both holders are created as view type 0. fresh is bound once to the approved step.
        // reused is bound to the pending step and then to the approved one, as RecyclerView
        // recycling would do.
        LeaveDetailsAdapter.ViewHolder fresh = adapter.createViewHolder(list, 0), reused = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(fresh, 1);
        adapter.bindViewHolder(reused, 0);
        adapter.bindViewHolder(reused, 1);
        // Role and status colours must equal the fresh holder's, so any colour set for the pending
        // step has to be reset when a state-1 step is bound.
        for (int id : new int[]{R.id.tv_item_leave_details_role, R.id.tv_item_leave_details_status}) {
            assertEquals(((TextView) fresh.itemView.findViewById(id)).getCurrentTextColor(), ((TextView) reused.itemView.findViewById(id)).getCurrentTextColor());
        }
        ImageView icon = reused.itemView.findViewById(R.id.iv_item_leave_details_incircle);
        // Robolectric records which resource a drawable came from, so the inner circle is checked
        // by resource id rather than by pixels.
        assertEquals(R.mipmap.module_app_home_classsign_signrecording_dtai_normal, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** The checks before sending (type, start, end), the start-after-end check, and the server's refusal of an overlapping request. */
    @Test
    public void leaveTimeChecks() throws Exception {
        ActivityDormitoryLeaveBinding form = applyScreen(mainScreen("20230001"));
        // With nothing filled in, submit names the first missing field. Filling each field in turn
        // exposes the next check, which fixes the order: type, start, end.
        tap(form.btDormitoryLeaveSubmit);
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());
        pickType(form);
        tap(form.btDormitoryLeaveSubmit);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        // Start 2026-10-02 and then end 2026-10-01 is refused as soon as the end is picked. The
        // toast shows and the end field is emptied, as the next assertion checks.
        pickTime(form, form.tvDormitoryLeaveStartTime, LocalDate.of(2026, 10, 2));
        pickTime(form, form.tvDormitoryLeaveEndTime, LocalDate.of(2026, 10, 1));
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", form.tvDormitoryLeaveEndTime.getText().toString());
        tap(form.btDormitoryLeaveSubmit);
        // The emptied end field counts as missing again, so the earlier refusal left no end value
        // behind.
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());

        // A 2026-10-02 to 2026-10-03 range passes the form's own checks. The overlap refusal comes
        // from the server, so its toast is waited for and not asserted at once.
        pickTime(form, form.tvDormitoryLeaveEndTime, LocalDate.of(2026, 10, 3));
        tap(form.btDormitoryLeaveSubmit);
        waitFor(() -> "该时段已有请假申请".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The time wheels: turning the minute and then the second wheel changes only that part of the time, which the start time takes. */
    @Test
    public void timeWheelsSetMinuteAndSecond() throws Exception {
        ActivityDormitoryLeaveBinding form = applyScreen(mainScreen());
        // Tapping the start field opens the date-time popup, and popup() returns the most recent
        // PopupWindow.
        tap(form.tvDormitoryLeaveStartTime);
        View wheels = popup().getContentView();
        TextView shown = wheels.findViewById(R.id.tv_home_dormitoryLeave_selectDate_Hms);
        // Only the minute and second wheels are turned, so the label's first three characters
        // (hour and separator) are kept as shown.
        String hour = shown.getText().toString().substring(0, 3);
        PickerView minute = wheels.findViewById(R.id.pv_minute);
        PickerView second = wheels.findViewById(R.id.pv_second);
        turn(minute);
        turn(second);
        // The expected label is rebuilt from the wheels' centre items after turning. The label
        // must therefore be the hour prefix followed directly by the two centre items as they
        // stand.
        String time = hour + minute.getCenterItem() + second.getCenterItem();
        assertEquals(time, shown.getText().toString());
        tap(wheels.findViewById(R.id.tv_home_dormitoryLeave_selectDate_sure));
        // The calendar is not touched, so confirming writes today's date, a space and the time
        // label into the start field.
        assertEquals(LocalDate.now() + " " + time, form.tvDormitoryLeaveStartTime.getText().toString());
    }

    /** Paging: 20 a page; loading more adds the last one and then stops at the page count. */
    @Test
    public void leaveListPagingEnds() throws Exception {
        Activity main = mainScreen();
        // The view model is built on the application itself, outside any screen, and used only to
        // send the 21 requests.
        DormitoryLeaveViewModel requests = new DormitoryLeaveViewModel(AppMgr.application);
        // One request per day, 2027-01-01 to 2027-01-21, so none overlaps another. 21 is one more
        // than a 20-row page.
        for (int day = 1; day <= 21; day++) {
            requests.requestLeave(String.format("2027-01-%02d 08:00:00", day), String.format("2027-01-%02d 18:00:00", day), 1, "");
        }
        // The list is opened only after the server reports all 21, otherwise the first page could
        // be short.
        waitFor(() -> leaveCount() == 21);

        FragmentLeaveAllBinding all = tab(tapMenu(main, "请假", LeaveManagementActivity.class), LeaveAllFragment.class);
        // A full first page of 20 with more remaining must leave load-more enabled.
        waitFor(() -> all.rvLeaveAll.getAdapter() != null && all.rvLeaveAll.getAdapter().getItemCount() == 20);
        assertTrue(all.srlLeaveAll.isEnableLoadMore());
        all.srlLeaveAll.autoLoadMore();
        // The second page adds only the 21st row. Once the total is reached, load-more is switched
        // off.
        waitFor(() -> all.rvLeaveAll.getAdapter().getItemCount() == 21);
        assertFalse(all.srlLeaveAll.isEnableLoadMore());
    }

    /** How many leave requests the server holds for the student (as the app asks). */
    static int leaveCount() {
        // Any I/O error becomes an AssertionError, so callers, including waitFor lambdas, need not
        // handle a checked exception.
        try {
            // The same list endpoint the app calls, with type=3; the total is read from
            // data.totalcount in the JSON answer.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    com.dj.module.app.common.mgr.UserMgr.getDormitoryUrl() + "api/DormitoryHome/LeaveList?type=3").openConnection();
            // The request carries the logged-in user's token in the app-token header, as the app's
            // own calls do.
            c.setRequestProperty("app-token", com.dj.module.app.common.mgr.UserMgr.getToken());
            try (java.io.InputStream in = c.getInputStream()) {
                return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("data").get("totalcount").getAsInt();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The leave list's title-bar button opens the application form. */
    static ActivityDormitoryLeaveBinding applyScreen(Activity main) throws Exception {
        Activity list = tapMenu(main, "请假", LeaveManagementActivity.class);
        // The search for 请假 is limited to the title bar's root, so it finds the bar's button and
        // not other text on the list.
        tap(findText(((ActivityLeaveManagementBinding) binding(list)).navi.getRoot(), "请假"));
        return binding(open(waitForStarted(DormitoryLeaveActivity.class)));
    }

    /** The type wheel, confirmed at its first centre item (事假). */
    static void pickType(ActivityDormitoryLeaveBinding form) {
        tap(form.tvDormitoryLeaveType);
        // The type wheel is confirmed without turning, so the value is its first centre item,
        // checked just below.
        tap(popup().getContentView().findViewById(R.id.tv_home_dormitoryLeave_selectType_sure));
        assertEquals("事假", form.tvDormitoryLeaveType.getText().toString());
    }

    /** The date-time wheel: a day picked on its calendar, the time left as it opens, confirmed. */
    static void pickTime(ActivityDormitoryLeaveBinding form, View field, LocalDate day) {
        // Tapping the field opens the date-time popup. The day is then set by calling the
        // activity's onCalendarSelect directly, as a calendar tap would.
        tap(field);
        Calendar c = new Calendar();
        c.setYear(day.getYear());
        // LocalDate months run 1 to 12, and the value is handed to the calendar's setMonth
        // unchanged.
        c.setMonth(day.getMonthValue());
        c.setDay(day.getDayOfMonth());
        ((DormitoryLeaveActivity) form.getRoot().getContext()).onCalendarSelect(c, true);
        // Confirming keeps the time the wheels opened with, so only the date part is chosen here.
        tap(popup().getContentView().findViewById(R.id.tv_home_dormitoryLeave_selectDate_sure));
    }

    /** One item down the wheel, or up from its first item. */
    static void turn(PickerView wheel) {
        // The step is 40 dp in pixels. The sign flips when the centre item starts with "00" (the
        // first item), so the drag moves the wheel the other way.
        float step = 40 * wheel.getResources().getDisplayMetrics().density * (String.valueOf(wheel.getCenterItem()).startsWith("00") ? -1 : 1);
        long now = SystemClock.uptimeMillis();
        // A complete DOWN, MOVE, UP gesture at x 10 from y 200, 10 ms apart, so the wheel sees a
        // finished drag of one step.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 200 + step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 200 + step, 0));
    }

    static PopupWindow popup() {
        // The application shadow keeps the last PopupWindow shown, which is the popup the last tap
        // opened.
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static FragmentLeaveAllBinding tab(Activity list, Class<LeaveAllFragment> type) {
        return DataBindingUtil.getBinding(fragment(list, type).getView());
    }

    static Fragment fragment(Activity list, Class<? extends Fragment> type) {
        // The fragment can be added before its view is created, so the wait covers both. A null
        // view would break the binding lookup in tab().
        waitFor(() -> find(list, type) != null && find(list, type).getView() != null);
        return find(list, type);
    }

    private static Fragment find(Activity list, Class<? extends Fragment> type) {
        // Returns the first fragment of the class among those the support manager currently holds,
        // or null when none has been added.
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }
}
