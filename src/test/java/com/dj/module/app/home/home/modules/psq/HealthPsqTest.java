/*
 * Robolectric tests exercise the health questionnaire. Each test opens it as user 20230002 through
 * openPsq, which waits until an option text is on screen. Answers are given by tapping the row
 * that holds an option's text, and they are read back from the CheckBox in that row. One test
 * writes an earlier day's answers straight through BusinessRepository.SubQuestionNaire, then picks
 * that day on the calendar to see them read-only. The title hint and the visibility of the bottom
 * bar and the 修改 bar tell whether a day is open for answering or already filled.
 */
package com.dj.module.app.home.home.modules.psq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.HealthStudyTestBase;
import com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The health questionnaire from the home menu's 健康问卷. */
public class HealthPsqTest extends HealthStudyTestBase {

    /** Today's questionnaire lists its questions and options, ready to answer. */
    @Test
    public void todaysQuestionnaireIsReadyToAnswer() throws Exception {
        Activity screen = openPsq();
        View root = screen.getWindow().getDecorView();
        // Question texts carry their type suffix, so the full strings including （单选） and （多选） must
        // match.
        for (String shown : new String[]{"1.今天身体是否有发热、咳嗽等症状？（单选）", "2.近14天去过哪些地方？（可多选）（多选）", "3.同住人员是否健康？（单选）", "省外"}) {
            assertTrue(shown, findText(root, shown) != null);
        }
        assertEquals("请如实填写以下问题", ((TextView) screen.findViewById(R.id.tv_healthPsq_title_hint)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_healthPsq_bottom).getVisibility());
    }

    /** The chosen answers are submitted and come back read-only, with 修改 offered. */
    @Test
    public void answersAreSubmittedAndReadBack() throws Exception {
        Activity screen = openPsq();
        View root = screen.getWindow().getDecorView();
        // Question 1 gets 没有, multi-choice question 2 gets both 本市 and 省外, and question 3 gets 是.
        for (String option : new String[]{"没有", "本市", "省外", "是"}) choose(root, option);
        tapText(root, "提交");
        // Submitting is asynchronous; the hint switching to 今日已填写 marks the answers as saved and
        // the page as read-only.
        waitFor(() -> "今日已填写".contentEquals(((TextView) screen.findViewById(R.id.tv_healthPsq_title_hint)).getText()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, modification(screen).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cl_healthPsq_bottom).getVisibility());
        for (String option : new String[]{"没有", "本市", "省外", "是"}) assertTrue(option, checked(root, option));
        // 省内其他城市 was not tapped, so its box must stay clear even though other question 2 options
        // are checked.
        assertFalse(checked(root, "省内其他城市"));
    }

    /** A past day picked on the calendar shows that day's answers, read-only. */
    @Test
    public void pastDayShowsThatDaysAnswers() throws Exception {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        Activity screen = openPsq();
        // Answers are lists of option numbers per question; the assertions below expect
        // [[2],[3],[2]] to show as 有, 省外 and 否.
        submitFor(yesterday, "[[2],[3],[2]]");
        View root = screen.getWindow().getDecorView();
        // Tapping the shown date, today's on a fresh screen, comes before a day is picked on the
        // calendar below.
        tapText(root, LocalDate.now().toString());
        CalendarView calendar = screen.findViewById(R.id.cv_homeClassAttendance_calendarView);
        // When yesterday falls in the previous month, for example on the 1st, the calendar is
        // stepped back one month with clickUp before the day is tapped.
        if (yesterday.getMonthValue() != LocalDate.now().getMonthValue()) ((HealthPsqActivity) screen).clickUp(null);
        tapDay(calendar, yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        // The chosen day's answers load asynchronously; 有 becoming checked shows they have
        // arrived.
        waitFor(() -> checked(root, "有"));
        assertTrue(findText(root, yesterday.toString()) != null);
        assertTrue(checked(root, "省外") && checked(root, "否") && !checked(root, "没有"));
        assertEquals(View.GONE, modification(screen).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cl_healthPsq_bottom).getVisibility());
    }

    /** A single choice keeps the last option tapped; an unanswered question stops the submit with its number. */
    @Test
    public void singleChoiceAndUnansweredQuestion() throws Exception {
        Activity screen = openPsq();
        View root = screen.getWindow().getDecorView();
        choose(root, "没有");
        // Question 1 is single choice, so tapping 有 after 没有 replaces it.
        choose(root, "有");
        assertTrue(checked(root, "有") && !checked(root, "没有"));
        choose(root, "是");
        tapText(root, "提交");
        // Question 2 was left unanswered, so the submit is stopped with a toast naming question 2,
        // and the hint stays unchanged.
        assertEquals("请回答第2", ShadowToast.getTextOfLatestToast());
        idle(300);
        assertEquals("请如实填写以下问题", ((TextView) screen.findViewById(R.id.tv_healthPsq_title_hint)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    private static Activity openPsq() throws Exception {
        openMenu("20230002", "健康问卷");
        Activity screen = openStarted(HealthPsqActivity.class);
        waitFor(() -> findText(screen.getWindow().getDecorView(), "省外") != null);
        return screen;
    }

    /** The bar holding 修改. */
    private static View modification(Activity screen) {
        // The 修改 text sits two levels inside the bar whose visibility is checked.
        return (View) screen.findViewById(R.id.tv_modification).getParent().getParent();
    }

    /** Taps the option's row. */
    private static void choose(View root, String option) {
        ((View) findText(root, option).getParent()).performClick();
        idle(50);
    }

    private static boolean checked(View root, String option) {
        // An option's text and its CheckBox share a parent row, so the CheckBox is looked up
        // inside that row.
        View row = (View) findText(root, option).getParent();
        return find(row, CheckBox.class).isChecked();
    }

    /** An earlier day's answers, sent as the app sends them (HQ2) with that day's date. */
    private static void submitFor(LocalDate day, String answers) {
        // The map mirrors what the app sends on submit, but with the given day's date and with the
        // answers JSON parsed into nested lists.
        Map<String, Object> params = new HashMap<>();
        params.put("userNum", UserMgr.getUserNum());
        params.put("groupNum", UserMgr.getGroupId());
        params.put("date", day.toString());
        params.put("subject", new com.google.gson.Gson().fromJson(answers, List.class));
        AtomicReference<Integer> status = new AtomicReference<>();
        BusinessRepository.SubQuestionNaire(params, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onResponse(BaseCallBean data) {
                status.set(data.status);
            }

            @Override
            public void onFailure(Exception e) {
                status.set(-1);
            }
        });
        waitFor(() -> status.get() != null);
        // Status 10000 counts as success; the -1 set on failure, or any other status, fails the
        // test here.
        assertEquals(Integer.valueOf(10000), status.get());
    }
}
