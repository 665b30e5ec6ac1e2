package com.dj.module.app.home.home.modules.dormitoryattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.home.databinding.ActivityDormitoryAbnormalBinding;
import com.dj.module.app.home.databinding.ActivityDormitorySignBinding;
import com.dj.module.app.home.databinding.FragmentHomeDormitoryAttendanceBinding;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignrecordingBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryAbnormalActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity;
import com.dj.module.app.home.home.modules.historysign.ui.activity.DormitoryAttendanceActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/** D4–D6: the attendance history page, a day's records from it, and that day's exception list. */
public class DormitoryHistoryTest extends DormTestBase {

    /** D6: the menu item loads the history page; once loaded the page gets its ad; a day the page lists opens that day's records only (D1 flag 1). */
    @Test
    public void historyPageLoadsAndOpensADay() throws Exception {
        Activity history = tapMenu(mainScreen(), "宿舍考勤历史", DormitoryAttendanceActivity.class);
        WebView web = ((FragmentHomeDormitoryAttendanceBinding) binding(history)).wvHomeDormitoryAttendanceWebView;
        assertEquals(backend.baseUrl() + "/appPage/dormSignDetail.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertTrue(shadowOf(web).getLastLoadedUrl().matches("javascript:refreshAd\\('.*AlNum=6.*&PsNum=2001', 'app-groupId=2001&app-userId=1002'\\)"));

        JsonObject yesterday = day(LocalDate.now().minusDays(1));
        Activity day = openDay(history, yesterday);
        ActivityDormitorySignBinding tabs = binding(day);
        assertEquals(View.GONE, tabs.llDormRoomsSignBottomNavigationBar.getVisibility());
        FragmentHomeDormitorySignrecordingBinding records = DormitorySignTest.fragment(day, "dormitorySignRecording");
        waitForText("缺勤", records.tvHomeDormitorySignrecordingStates);
    }

    /** D4 and D5: an absent day shows no punch; its service icon opens the exception list with the building and a "not signed" row. */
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

    /** The history page's entry for a day, fetched as the page does (DM11 with the token). */
    static JsonObject day(LocalDate date) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(UserMgr.getDormitoryUrl() + "api/DormitoryHome/History?start=" + date
                + "&end=" + date).openConnection();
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
