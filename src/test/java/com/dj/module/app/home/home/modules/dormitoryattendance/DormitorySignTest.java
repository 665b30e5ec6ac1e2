package com.dj.module.app.home.home.modules.dormitoryattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.network.retrofit.model.DormitoryStateResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityDormitorySignBinding;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignBinding;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignrecordingBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The dormitory-sign screen from the main screen's menu item. */
public class DormitorySignTest extends DormTestBase {

    /** The menu item opens the sign tab; the records tab shows today's records and the same state. */
    @Test
    public void menuItemOpensSignTabAndRecordsTab() throws Exception {
        Activity screen = tapMenu(mainScreen(), "宿舍考勤", DormitorySignActivity.class);
        FragmentHomeDormitorySignBinding sign = fragment(screen, "dormitorySign");
        waitForText("未打卡", sign.tvHomeDormitorySignPromptinformation);
        assertTrue(sign.ivHomeDormitorySignCircle.isEnabled());

        FragmentHomeDormitorySignrecordingBinding records = records(screen);
        waitFor(() -> records.tvHomeDormitorySignrecordingPromptinformation.getText().toString().contains("0"));
        assertEquals(View.VISIBLE, records.getRoot().getVisibility());
        assertFalse(sign.getRoot().isShown());
    }

    /** The sign tab shows the sign window under the state, and the dormitory ad (AlNum=5), which opens its page. */
    @Test
    public void signTabShowsWindowAndAd() throws Exception {
        FragmentHomeDormitorySignBinding sign = fragment(tapMenu(mainScreen(), "宿舍考勤", DormitorySignActivity.class), "dormitorySign");
        String day = java.time.LocalDate.now().toString();
        waitFor(() -> sign.llHomeDormitorySignTopView.findViewById(R.id.tv_homeDormitorySign_prompt) != null);
        waitForText("考勤时间：" + day + " 00:00:00~" + day + " 23:59:59",
                (TextView) sign.llHomeDormitorySignTopView.findViewById(R.id.tv_homeDormitorySign_prompt));
        waitFor(() -> sign.relativeLayout.getVisibility() == View.VISIBLE);
        tap(sign.ivHomeDormitorySignAd);
        assertEquals(backend.baseUrl() + "/appPage/ad1.html",
                waitForStarted(com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity.class).getStringExtra("url"));
    }

    /**
     * With location on, the dormitory terminal in the Wi-Fi scan and the position set, the punch
     * goes through the sign socket; the state turns to signed and the sign carries the address the
     * location stand-in resolved.
     */
    @Test
    public void punchSignsThroughSocketAndUploadsAddress() throws Exception {
        deviceAt("#00000000000D10001", 23.1064, 113.3245, "广州市天河区宿舍路1号");
        FragmentHomeDormitorySignBinding sign = punch(tapMenu(mainScreen(), "宿舍考勤", DormitorySignActivity.class));
        waitFor(() -> sign.tvHomeDormitorySignPromptinformation.getText().toString().startsWith("已签到，打卡时间："));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> backend.signs().toString().contains("\"Address\":\"广州市天河区宿舍路1号0\""));
    }

    /** A punch from more than 500 m away is out of range: the map with its address, the sign-again hint, and the address on the record. */
    @Test
    public void punchOutOfRangeShowsMapAndAddress() throws Exception {
        deviceAt("#00000000000D10001", 23.1264, 113.3245, "广州市天河区远处路9号");
        Activity screen = tapMenu(mainScreen(), "宿舍考勤", DormitorySignActivity.class);
        FragmentHomeDormitorySignBinding sign = punch(screen);
        waitFor(() -> backend.signs().toString().contains("远处路9号"));
        pull(sign.srlHomeDormitorySignSwipeRefresh);
        waitFor(() -> sign.tvHomeDormitorySignPromptinformation.getText().toString().matches("范围外签到，打卡时间：.*，可重新签到"));
        assertTrue(sign.ivHomeDormitorySignCircle.isEnabled());
        waitForText("广州市天河区远处路9号0", (TextView) sign.llHomeDormitorySignTopView.findViewById(R.id.tv_dormitorySignMap_address));

        records(screen);
        waitFor(() -> findText(fragment(screen, "dormitorySignRecording").getRoot(), "广州市天河区远处路9号0") != null);
    }

    /** The state texts 0–10 (the sign time only after 0 and 2, with the sign-again hint after 2), and the button enabled only when CanSign. */
    @Test
    public void stateTextsAndCanSign() throws Exception {
        FragmentHomeDormitorySignBinding sign = fragment(tapMenu(mainScreen(), "宿舍考勤", DormitorySignActivity.class), "dormitorySign");
        waitForText("未打卡", sign.tvHomeDormitorySignPromptinformation);
        waitFor(() -> sign.relativeLayout.getVisibility() == View.VISIBLE);
        String t = "2026-12-16 21:00:00";
        String[] texts = {"已签到，打卡时间：" + t, "未打卡", "范围外签到，打卡时间：" + t + "，可重新签到", "打卡时没有扫描到考勤终端",
                "迟到", "缺勤", "请假审批中", "请假未通过", "已请假", "数据处理中", "暂未到考勤时间"};
        for (int state = 0; state <= 10; state++) {
            state(state, state % 2 == 1, t);
            assertEquals(texts[state], sign.tvHomeDormitorySignPromptinformation.getText().toString());
            assertEquals(state % 2 == 1, sign.ivHomeDormitorySignCircle.isEnabled());
        }
        state(0, true, "");
        assertEquals("已签到", sign.tvHomeDormitorySignPromptinformation.getText().toString());
        assertTrue(sign.ivHomeDormitorySignCircle.isEnabled());
    }

    /** A state answer as the view model hands it to the sign tab. */
    static void state(int state, boolean canSign, String signTime) {
        DormitoryStateResponse r = new DormitoryStateResponse();
        r.setState(state);
        r.setCanSign(canSign);
        r.setSignTime(signTime);
        r.setLongitude(113.3245);
        r.setLatitude(23.1064);
        LiveDataBus.get().with("MODULE_APP_HOME_DORMITORYSIGN_EVEN").setValue(new MessageModel(1052, r));
        idle(50);
    }

    /** Waits for the sign tab's state, then taps the punch button. */
    static FragmentHomeDormitorySignBinding punch(Activity screen) {
        FragmentHomeDormitorySignBinding sign = fragment(screen, "dormitorySign");
        waitForText("未打卡", sign.tvHomeDormitorySignPromptinformation);
        sign.ivHomeDormitorySignCircle.performClick();
        return sign;
    }

    /** Taps the records tab and returns its binding. */
    static FragmentHomeDormitorySignrecordingBinding records(Activity screen) {
        ActivityDormitorySignBinding tabs = binding(screen);
        tabs.tvDormRoomsSignSignrecording.performClick();
        return fragment(screen, "dormitorySignRecording");
    }

    static <T extends androidx.databinding.ViewDataBinding> T fragment(Activity screen, String tag) {
        waitFor(() -> {
            Fragment f = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return DataBindingUtil.getBinding(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag).getView());
    }
}
