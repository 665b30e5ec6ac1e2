package com.dj.module.app.home.home.modules.classsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.classsign.ui.activity.ClassAbnormalActivity;
import com.dj.module.app.home.home.modules.classsign.ui.activity.ClassSignActivity;
import com.dj.module.app.home.home.modules.historysign.ui.activity.ClassAttendanceActivity;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.dj.module.app.common.mgr.UserMgr;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.home.home.modules.classsign.Socket.SocketClient;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgr;
import com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity;
import com.dj.module.sdk.terminal.DJTerminalMgr;
import com.dj.module.sdk.terminal.entity.DJSocketResultEntity;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.time.format.DateTimeFormatter;

/**
 * The class-sign jobs, each from the splash through the main screen's menu, against the
 * backend replacement and its sign socket.
 */
public class ClassSignTest extends ClassSignTestBase {

    /** The class-sign screen opens on the sign tab; the bottom bar switches to the records tab. */
    @Test
    public void classSignScreenSwitchesBetweenItsTwoTabs() throws Exception {
        ClassSignActivity screen = openClassSign(false, false);
        View signTab = screen.findViewById(R.id.tv_classsign_sign);
        View recordTab = screen.findViewById(R.id.tv_classsign_signrecording);
        assertTrue(signTab.isSelected());
        assertTrue(screen.findViewById(R.id.iv_homeClassSign_sign_circle).isShown());

        recordTab.performClick();
        idle(300);
        assertTrue(recordTab.isSelected());
        assertFalse(signTab.isSelected());
        assertFalse(screen.findViewById(R.id.iv_homeClassSign_sign_circle).isShown());
        assertTrue(screen.findViewById(R.id.elv_homeClassSign_signrecording).isShown());
    }

    /** The sign tab shows today's classes, the punch count and the ad, whose tap opens the ad page. */
    @Test
    public void signTabShowsTodaysClassesTheCountAndTheAd() throws Exception {
        ClassSignActivity screen = openClassSign(false, false);
        View root = screen.getWindow().getDecorView();
        for (String text : new String[]{"语文", "00:00", "李老师", "数学", "周老师"}) {
            assertNotNull(text, findText(root, text));
        }
        waitFor(() -> findText(root, "本节课已打卡0次") != null);
        waitFor(() -> screen.findViewById(R.id.rl_homeClassSign_sign_ad).isShown());

        screen.findViewById(R.id.iv_homeClassSign_sign_ad).performClick();
        assertEquals(backend.baseUrl() + "/appPage/ad1.html", waitForStarted(BaseWebviewActivity.class).getStringExtra("url"));
    }

    /** A punch sends the Bluetooth terminals in range over the sign socket; the success counts and leaves a receipt. */
    @Test
    public void punchSignsInThroughBluetoothTerminals() throws Exception {
        ClassSignActivity screen = openClassSign(true, false);
        waitFor(() -> findText(screen.getWindow().getDecorView(), "本节课已打卡0次") != null);
        ShadowToast.reset();
        screen.findViewById(R.id.iv_homeClassSign_sign_circle).performClick();
        // one terminal of each classroom: whichever class is on now, its room's terminal is in range
        advertise("#00000000000A10101", "#00000000000A20201", "#00000000000A30001");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals(backend.signs().toString(), 1, backend.signs().size());
        assertTrue(backend.signs().get(0).contains("\"ok\":true"));
        assertTrue(backend.signs().get(0).contains("000000000000A10101,000000000000A20201,000000000000A30001"));
        assertNotNull(findText(screen.getWindow().getDecorView(), "本节课已打卡1次"));
        waitFor(() -> receipts().size() == 1);
        assertEquals("语文", receipts().get(0).getCourseTitle());
    }

    /** After a punch the records tab lists today's classes with the sign times and state names of each; its service icon opens the appeal page. */
    @Test
    public void recordsTabListsTheSignsOfTodaysClasses() throws Exception {
        ClassSignActivity screen = openClassSign(false, true);
        assertEquals("签到成功", punchByWifi(screen, "#00000000000A10101", -40, "#00000000000A20201", -45, "#00000000000A30001", -50));
        String time = backend.signs().get(0).replaceAll(".*\"time\":\"([^\"]+)\".*", "$1");

        screen.findViewById(R.id.tv_classsign_signrecording).performClick();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> screen.findViewById(R.id.elv_homeClassSign_signrecording) != null);
        waitFor(() -> findText(root, "语文") != null);
        ExpandableListView list = screen.findViewById(R.id.elv_homeClassSign_signrecording);
        // the user opens the class that is on now (C<n> is the n-th class of the day)
        String task = backend.signs().get(0).replaceAll(".*\"taskNum\":\"C(\\d+)-.*", "$1");
        list.expandGroup(Integer.parseInt(task) - 1);
        list.setSelectedGroup(Integer.parseInt(task) - 1);
        // the sign's row names its state (正常 or 迟到) beside its time (a "no punch" row until the records come shows the clock's time)
        String status = backend.signs().get(0).replaceAll(".*\"status\":\"([^\"]+)\".*", "$1");
        waitFor(() -> findText(root, time) != null && status.contentEquals(((TextView) ((View) findText(root, time).getParent())
                .findViewById(R.id.tv_homeClassSign_signrecording_recycler_states)).getText()));

        // the service icon opens the school's appeal page
        screen.findViewById(R.id.iv_homeClassSign_signrecording_service).performClick();
        assertEquals(UserMgr.getSchoolServerUrl() + "onLineAnswer/classSign/index.html",
                waitForStarted(BaseWebviewActivity.class).getStringExtra("url"));
    }

    /** The history page loads the school's day list page and asks it for the day picked; a class tapped there opens its records alone (the class-sign screen's flag 1). */
    @Test
    public void historyPageAsksForTheDayAndOpensAClassRecord() throws Exception {
        MainActivity main = startLoggedIn();
        ClassAttendanceActivity history = (ClassAttendanceActivity) openMenu(main, "签到历史", ClassAttendanceActivity.class);
        WebView web = history.findViewById(R.id.wv_homeClassAttendance_WebView);
        String school = UserMgr.getSchoolServerUrl();
        assertEquals(school.replaceAll("/$", "") + "/appPage/studentSignDetail.html", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // the user picks a day on the calendar: the page is asked for that day's classes
        Calendar day = new Calendar();
        day.setYear(2026);
        day.setMonth(3);
        day.setDay(9);
        history.onCalendarSelect(day, true);
        assertEquals("javascript:dateSelect('2026-03-09','2001','1001', '" + school + "api/Home/HistorySign')", shadowOf(web).getLastLoadedUrl());

        history.classSignItemClick(dayItem(2));
        ClassSignActivity record = (ClassSignActivity) open(waitForStarted(ClassSignActivity.class));
        idle(300);
        assertFalse(record.findViewById(R.id.ll_classsign_BottomNavigationBar).isShown());
        assertTrue(record.findViewById(R.id.elv_homeClassSign_signrecording).isShown());
        assertEquals("迟到", ((TextView) record.findViewById(R.id.tv_homeClassSign_signrecording_states)).getText().toString());
    }

    /** A class record with an exception opens the exception list of its task. */
    @Test
    public void exceptionListShowsTheAttemptsOfAClass() throws Exception {
        ClassSignActivity screen = openClassSign(false, true);
        // terminals of no classroom: the attempt is refused and kept as an exception
        assertEquals("签到失败，没有扫描到考勤终端", punchByWifi(screen, "#0000000000000FFFF", -40));
        String task = backend.signs().get(0).replaceAll(".*\"taskNum\":\"([^\"]+)\".*", "$1");

        ClassAttendanceActivity history = (ClassAttendanceActivity) openMenu(startLoggedIn(), "签到历史", ClassAttendanceActivity.class);
        history.classSignItemClick("{\"CourseName\":\"数学\",\"SignResult\":-1,\"TaskNum\":\"" + task + "\"}");
        ClassSignActivity record = (ClassSignActivity) open(waitForStarted(ClassSignActivity.class));
        idle(300);
        record.findViewById(R.id.iv_homeClassSign_signrecording_service).performClick();
        ClassAbnormalActivity abnormal = (ClassAbnormalActivity) open(waitForStarted(ClassAbnormalActivity.class));
        View root = abnormal.getWindow().getDecorView();
        waitFor(() -> findText(root, "无效") != null);
        assertNotNull(findText(root, "异常"));
    }

    /** The public helpers alone: DeviceMgr scans the Wi-Fi terminals, DJTerminalMgr frames them, SocketClient signs in. */
    @Test
    public void scanAndSocketHelpersSignIn() throws Exception {
        startLoggedIn();
        radios(false, true);
        accessPoints("#00000000000A20201", -45, "CampusWiFi", -30, "#00000000000A10101", -40, "#00000000000A30001", -50);
        assertTrue(DeviceMgr.accessPermissionIsOn());
        AtomicReference<List<DJTerminalEntity>> found = new AtomicReference<>();
        DeviceMgr.scanDevice((data, wifi) -> found.set(data));
        waitFor(() -> found.get() != null);
        List<String> names = new ArrayList<>();
        for (DJTerminalEntity t : found.get()) names.add(t.getName());
        assertEquals(Arrays.asList("00000000000A10101", "00000000000A20201", "00000000000A30001"), names);

        CeServerEntity school = UserMgr.getServerEntity();
        byte[] frame = DJTerminalMgr.converToSocketData(UserMgr.getUserNum(), school.getGroupId(), Byte.valueOf(school.getOrd()), 0, 0, found.get());
        SocketClient client = SocketClient.getInstance(school.getSocketDomain(), school.getSocketPort());
        assertTrue(client.connect());
        client.send(frame);
        DJSocketResultEntity result = DJTerminalMgr.parseSocketResult(client.receive());
        client.closeSocket();
        assertTrue(result.isSuc() && result.isHasTerminal());
        assertTrue(backend.signs().get(0).contains("\"ok\":true"));
    }

    /** The receipts screen lists today's receipts, marks the days that have some and copies a receipt. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the list under the month
    public void receiptsScreenMarksTheDaysAndCopiesAReceipt() throws Exception {
        ClassSignActivity screen = openClassSign(false, true);
        assertEquals("签到成功", punchByWifi(screen, "#00000000000A10101", -40, "#00000000000A20201", -45, "#00000000000A30001", -50));
        waitFor(() -> receipts().size() == 1);
        String code = receipts().get(0).getSingleReceipt();

        SingleReceiptActivity receipts = (SingleReceiptActivity) openMenu(startLoggedIn(), "签到回执", SingleReceiptActivity.class);
        View root = receipts.getWindow().getDecorView();
        idle(500);
        waitFor(() -> findText(root, code) != null);
        assertNotNull(findText(root, "语文"));
        assertNotNull(findText(root, "教学楼101"));

        CalendarView calendar = receipts.findViewById(R.id.cv_calendarView);
        // the user pages to the last month and back: the days with receipts are marked
        findDescribed(root, "上个月").performClick();
        findDescribed(root, "下个月").performClick();
        List<Calendar> days = calendar.getCurrentMonthCalendars();
        assertNotNull(days.get(LocalDate.now().getDayOfMonth() - 1).getScheme());
        assertNull(days.get(LocalDate.now().getDayOfMonth() % days.size()).getScheme());

        ShadowToast.reset();
        ((View) findText(root, "复制")).performClick();
        ClipboardManager clipboard = (ClipboardManager) AppMgr.application.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.dj.module.app.common.R.id.tv_toast);
        assertEquals("已复制", toast.getText().toString());
    }

    private static View findDescribed(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static String dayItem(int signResult) {
        String task = "C1-" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        return "{\"CourseName\":\"语文\",\"ClassTime\":\"" + LocalDate.now() + " 00:00:00\",\"RoomName\":\"教学楼101\","
                + "\"TeacherName\":\"李老师\",\"SignResult\":" + signResult + ",\"TaskNum\":\"" + task + "\",\"state\":\"" + signResult + "\"}";
    }
}
