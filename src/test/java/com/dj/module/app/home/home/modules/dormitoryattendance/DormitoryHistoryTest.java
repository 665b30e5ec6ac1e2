package com.dj.module.app.home.home.modules.dormitoryattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.home.databinding.ActivityDormitoryAbnormalBinding;
import com.dj.module.app.home.databinding.ActivityDormitorySignBinding;
import com.dj.module.app.home.databinding.FragmentHomeDormitoryAttendanceBinding;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignBinding;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignrecordingBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryAbnormalActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity;
import com.dj.module.app.home.home.modules.historysign.ui.activity.DormitoryAttendanceActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.Calendar;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The attendance history page, a day's records from it, and that day's exception list. */
public class DormitoryHistoryTest extends DormTestBase {

    /** The menu item loads the history page; once loaded the page gets its ad; a day picked on the calendar is listed, and opens that day's records only (the dormitory screen's flag 1). */
    @Test
    public void historyPageLoadsAndOpensADay() throws Exception {
        Activity history = tapMenu(mainScreen(), "宿舍考勤历史", DormitoryAttendanceActivity.class);
        WebView web = ((FragmentHomeDormitoryAttendanceBinding) binding(history)).wvHomeDormitoryAttendanceWebView;
        assertEquals(backend.baseUrl() + "/appPage/dormSignDetail.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertTrue(shadowOf(web).getLastLoadedUrl().matches("javascript:refreshAd\\('.*AlNum=6.*&PsNum=2001', 'app-groupId=2001&app-userId=1002'\\)"));

        // the user picks yesterday alone: the page is asked for it as yyyy-MM-dd, as for a range
        LocalDate date = LocalDate.now().minusDays(1);
        Calendar pick = new Calendar();
        pick.setYear(date.getYear());
        pick.setMonth(date.getMonthValue());
        pick.setDay(date.getDayOfMonth());
        ((DormitoryAttendanceActivity) history).onCalendarRangeSelect(pick, false);
        Matcher asked = Pattern.compile("javascript:dateSelect\\('([^']*)','([^']*)'").matcher(shadowOf(web).getLastLoadedUrl());
        assertTrue(asked.find());
        assertEquals(date.toString(), asked.group(1));
        JsonObject yesterday = day(asked.group(1), asked.group(2));
        assertEquals(date + " 00:00:00", yesterday.get("StartTime").getAsString());
        Activity day = openDay(history, yesterday);
        ActivityDormitorySignBinding tabs = binding(day);
        assertEquals(View.GONE, tabs.llDormRoomsSignBottomNavigationBar.getVisibility());
        FragmentHomeDormitorySignrecordingBinding records = DormitorySignTest.fragment(day, "dormitorySignRecording");
        waitForText("缺勤", records.tvHomeDormitorySignrecordingStates);
    }

    /** An absent day shows no punch; its service icon opens the exception list with the building and a "not signed" row. */
    @Test
    public void absentDayOpensExceptionList() throws Exception {
        Activity history = tapMenu(mainScreen(), "宿舍考勤历史", DormitoryAttendanceActivity.class);
        Activity day = openDay(history, day(LocalDate.now().minusDays(1)));
        FragmentHomeDormitorySignrecordingBinding records = DormitorySignTest.fragment(day, "dormitorySignRecording");
        waitFor(() -> records.tvHomeDormitorySignrecordingPromptinformation.getText().toString().equals("今日已打卡0次"));
        assertEquals(View.VISIBLE, records.ivHomeDormitorySignrecordingService.getVisibility());

        records.ivHomeDormitorySignrecordingService.performClick();
        ActivityDormitoryAbnormalBinding abnormal = binding(open(waitForStarted(DormitoryAbnormalActivity.class)));
        waitForText("1号楼 102室", abnormal.tvDormitoryAbnormalDormitoryDetail);
        waitFor(() -> findText(abnormal.rvDormitoryAbnormal, "未签到") != null);
    }

    /**
     * Two punches with terminals of no dormitory are refused; after an out-of-range punch the day's
     * records open its exception list, where each refused attempt shows its own reason.
     */
    @Test
    public void exceptionListShowsEachAttemptsOwnReason() throws Exception {
        deviceAt("#00000000000A10101", 23.1264, 113.3245, "广州市天河区远处路9号");
        Activity main = mainScreen();
        FragmentHomeDormitorySignBinding sign = DormitorySignTest.punch(tapMenu(main, "宿舍考勤", DormitorySignActivity.class));
        waitFor(() -> backend.signs().size() == 1);
        accessPoints("#00000000000A20201", -50);
        sign.ivHomeDormitorySignCircle.performClick();
        waitFor(() -> backend.signs().size() == 2);
        accessPoints("#00000000000D10001", -50);
        sign.ivHomeDormitorySignCircle.performClick();
        waitFor(() -> backend.signs().size() == 3 && backend.signs().get(2).contains("\"state\":3"));

        Activity day = openDay(tapMenu(main, "宿舍考勤历史", DormitoryAttendanceActivity.class), day(LocalDate.now()));
        FragmentHomeDormitorySignrecordingBinding records = DormitorySignTest.fragment(day, "dormitorySignRecording");
        waitFor(() -> records.ivHomeDormitorySignrecordingService.getVisibility() == View.VISIBLE);
        records.ivHomeDormitorySignrecordingService.performClick();
        ActivityDormitoryAbnormalBinding abnormal = binding(open(waitForStarted(DormitoryAbnormalActivity.class)));
        waitFor(() -> findText(abnormal.rvDormitoryAbnormal, "未扫描到本宿舍楼的终端（扫描到教学楼101）") != null);
        assertNotNull(findText(abnormal.rvDormitoryAbnormal, "未扫描到本宿舍楼的终端（扫描到实验楼201）"));
    }

    /** The history page's entry for a day, fetched as the page does (with the token). */
    static JsonObject day(LocalDate date) throws Exception {
        return day(date.toString(), date.toString());
    }

    /** The history page's one entry for the range it is asked for, fetched as the page does. */
    static JsonObject day(String start, String end) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(UserMgr.getDormitoryUrl() + "api/DormitoryHome/History?start=" + start
                + "&end=" + end).openConnection();
        c.setRequestProperty("app-token", UserMgr.getToken());
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray days = reply.getAsJsonArray("data");
            assertEquals(1, days.size());
            return days.get(0).getAsJsonObject();
        }
    }

    /** The page's tap on a day: the bridge opens that day's records. */
    static Activity openDay(Activity history, JsonElement entry) throws Exception {
        ((DormitoryAttendanceActivity) history).dormitoryRecordItemClick(entry.toString());
        return open(waitForStarted(DormitorySignActivity.class));
    }
}
