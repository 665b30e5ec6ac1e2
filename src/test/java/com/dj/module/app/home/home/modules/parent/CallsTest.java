/*
 * Covers a parent's call records and the rules for placing a call. history runs the records view
 * model's paged query directly and waits for its callback, so a test can count the records the
 * server holds without the screen. page and rows find the record fragments by position, 0 for all
 * calls and 1 for missed. New calls come from the WeChatService signalling hooks or from
 * backend.recordCall, while ChatLimitService's static checks decide whether call now is refused by
 * an expired plan or by restricted hours. Most tests log in as 13900000000, whose two seeded
 * records are listed first.
 */
package com.dj.module.app.home.home.modules.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityCallRecordsBinding;
import com.dj.module.app.home.databinding.ActivityCallRecordsDetailsBinding;
import com.dj.module.app.home.home.modules.parent.activity.CallRecordsActivity;
import com.dj.module.app.home.home.modules.parent.activity.CallRecordsDetailsActivity;
import com.dj.module.app.home.home.modules.parent.adapter.CallRecordsAdapter;
import com.dj.module.app.home.home.modules.parent.fragment.CallRecordsFragment;
import com.dj.module.app.home.home.modules.parent.viewmodel.CallRecordsViewModel;
import com.dw.project.lib_global.service.ChatLimitService;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tencent.liteav.trtccalling.model.impl.WeChatService;
import com.tencent.liteav.trtccalling.model.impl.base.SignallingData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** Call records, a record's detail and call now, the signalling hooks and the call-limit rules. */
public class CallsTest extends ParentTestBase {

    /** The call records' first page as the records screen asks for it (answerType 0 all, 1 missed). */
    private static CallHistoryEntity history(int answerType) {
        // The callback may run off the test thread; the AtomicReference carries the page back, and
        // waitFor polls it.
        AtomicReference<CallHistoryEntity> page = new AtomicReference<>();
        // Asks for the first page (index 0) of the given answer type, as the screen does.
        new CallRecordsViewModel().getCallHistoryList(answerType, 0, new DataCallBack<CallHistoryEntity>() {
            @Override
            public void onSuccess(CallHistoryEntity data) {
                page.set(data);
            }

            // Failures are ignored, so a failed query makes the wait time out rather than return.
            @Override
            public void onFailure(String message) {
            }
        });
        waitFor(() -> page.get() != null);
        return page.get();
    }

    private static View page(CallRecordsActivity records, int page) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : records.getSupportFragmentManager().getFragments()) if (f instanceof CallRecordsFragment) pages.add(f);
        // Null until that many record fragments exist, so callers can poll until the missed page
        // is created.
        return pages.size() > page ? pages.get(page).getView() : null;
    }

    private static RecyclerView rows(CallRecordsActivity records, int page) {
        return page(records, page).findViewById(R.id.rv_call_records);
    }

    private static CallRecordsDetailsActivity firstRecord() throws Exception {
        CallRecordsActivity records = (CallRecordsActivity) openMenu("通话记录");
        // Waits for both seeded rows; tapping the first row starts the detail screen.
        waitFor(() -> rows(records, 0).getChildCount() == 2);
        click(rows(records, 0).getChildAt(0).findViewById(R.id.item));
        return (CallRecordsDetailsActivity) open(started());
    }

    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only these two refusal titles are recognised. Any other dialog yields "", so the
        // assertion shows what was missing.
        for (String t : new String[]{"您的套餐已到期", "现在处于限制时段，请在规定时间拨打"}) {
            if (findText(dialog.getWindow().getDecorView(), t) != null) return t;
        }
        return "";
    }

    @Test
    public void allAndMissedCallsAreListed() throws Exception {
        loginParent("13900000000");
        CallRecordsActivity records = (CallRecordsActivity) openMenu("通话记录");
        waitFor(() -> rows(records, 0).getChildCount() == 2);
        assertNotNull(findText(rows(records, 0).getChildAt(0), "2026-12-02 19:30:00"));
        ActivityCallRecordsBinding b = binding(records);
        click(b.tvMissedRecords);
        // The missed tab's fragment is created on first selection, hence the null check. It lists
        // one call, the newer of the two.
        waitFor(() -> page(records, 1) != null && rows(records, 1).getAdapter().getItemCount() == 1);
        assertEquals("2026-12-02 19:30:00", ((CallRecordsAdapter) rows(records, 1).getAdapter()).getData().get(0).getCallTime());

        // recreated by the system (rotation), the page shown keeps its answer type
        CallRecordsActivity again = (CallRecordsActivity) recreate(records);
        // After recreation the first page found is the missed one, listing its single call.
        waitFor(() -> page(again, 0) != null && rows(again, 0).getAdapter().getItemCount() == 1);
    }

    @Test
    public void recordDetailAndCallNowWithoutAPlanIsRefused() throws Exception {
        childSavedBefore();
        loginParent("13900000000");
        CallRecordsDetailsActivity detail = firstRecord();
        ActivityCallRecordsDetailsBinding d = binding(detail);
        assertEquals("张三", d.tvName1.getText().toString());
        click(d.btnReject);
        // An expired plan refuses call now with a dialog.
        assertEquals("您的套餐已到期", dialogTitle());
        idle(300);
        // The refused call adds no record: the total stays at the two seeded ones.
        assertEquals(2, history(0).getTotalcount());
    }

    @Test
    public void callsOnlyInsideTheCallWindowsAndUnansweredCallsEndAfterTheTimeout() throws Exception {
        childSavedBefore();
        loginParent("13900000000");
        CallRecordsDetailsActivity detail = firstRecord();
        // The plan is valid, but an empty window list leaves no allowed hours, so the call is
        // refused for the restricted period.
        planUntil("2999-12-31", "");
        click(((ActivityCallRecordsDetailsBinding) binding(detail)).btnReject);
        assertEquals("现在处于限制时段，请在规定时间拨打", dialogTitle());
        idle(300);
        assertEquals(2, history(0).getTotalcount());

        // Clearing the dialogs lets the null check below show that no new dialog appeared.
        ShadowDialog.reset();
        planUntil("2999-12-31", "{\"beginTime\":\"00:00:00\",\"endTime\":\"23:59:59\"}");
        click(((ActivityCallRecordsDetailsBinding) binding(detail)).btnReject);
        assertTrue(ShadowDialog.getLatestDialog() == null);
        // An all-day window lets the call start. It is unanswered, so the missed count grows from
        // one seeded call to two.
        waitFor(() -> history(1).getTotalcount() == 2);
        CallHistoryEntity.DataBean call = history(0).getData().get(0);
        assertEquals("child_1", call.getTimUserId());
        // Until the call ends, its end time equals its start time.
        assertEquals(call.getCallTime(), call.getCallEndTime());
        // Sleeping past a second makes the end time differ from the start. Idling the main looper
        // 31 s passes the unanswered-call timeout.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        waitFor(() -> !history(0).getData().get(0).getCallEndTime().equals(call.getCallTime()));
        // The call ended unanswered, so its duration is 0.
        assertEquals(0, history(0).getData().get(0).getCallDuration());
    }

    @Test
    public void signallingHooksReportDialAcceptAndHangUp() throws Exception {
        childSavedBefore();
        loginParent("13900000000");
        WeChatService hooks = new WeChatService();
        SignallingData signalling = new SignallingData();
        // Dialing writes the call key child_1_ followed by digits into extInfo and reports a third
        // record to the server.
        hooks.callActionDialing(signalling, Collections.singletonList("child_1"));
        assertTrue(signalling.getExtInfo().matches("\\{\"callKey\":\"child_1_\\d+\"}"));
        waitFor(() -> history(0).getTotalcount() == 3);
        hooks.callActionAccept();
        waitFor(() -> history(0).getData().get(0).isIsAnswer());
        // Accept marks the newest record answered, and hangup stores 65 s as its duration. The
        // missed count stays at one because this call was answered.
        hooks.callActionHangup(65);
        waitFor(() -> history(0).getData().get(0).getCallDuration() == 65);
        assertEquals(1, history(1).getTotalcount());
    }

    @Test
    public void callRecordsPageByTheLastCallTime() throws Exception {
        childSavedBefore();
        loginParent("13900000000");
        WeChatService hooks = new WeChatService();
        // 21 dialled calls plus the two seeded make 23. Each one is waited for so the next dial
        // happens only after the previous record is stored.
        for (int i = 0; i < 21; i++) {
            hooks.callActionDialing(new SignallingData(), Collections.singletonList("child_1"));
            int made = i + 3;
            waitFor(() -> history(0).getTotalcount() == made);
        }
        // reported after the others: its id is the highest, its time the oldest
        backend.recordCall("13900000000", 1, "2026-12-01 08:00:00");
        CallRecordsActivity records = (CallRecordsActivity) openMenu("通话记录");
        RecyclerView all = rows(records, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = page(records, 0).findViewById(R.id.srl_measureRecord);
        assertTrue(refresh.isEnableLoadMore());
        refresh.autoLoadMore();
        // The first page holds 20 and load-more brings the last 4. 24 distinct ids show no row was
        // repeated or skipped across the two pages.
        waitFor(() -> all.getAdapter().getItemCount() == 24);
        assertFalse(refresh.isEnableLoadMore());
        Set<Integer> ids = new HashSet<>();
        for (CallHistoryEntity.DataBean call : ((CallRecordsAdapter) all.getAdapter()).getData()) ids.add(call.getCallId());
        assertEquals(24, ids.size());
    }

    @Test
    public void pullToRefreshAfterTheLastPageLetsTheNextPagesLoadAgain() throws Exception {
        loginParent("13900000000");
        // 21 calls on 2026-11-01 to 2026-11-21, together with the two seeded records, make 23.
        for (int i = 1; i <= 21; i++) backend.recordCall("13900000000", 1, String.format("2026-11-%02d 08:00:00", i));
        CallRecordsActivity records = (CallRecordsActivity) openMenu("通话记录");
        RecyclerView all = rows(records, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = page(records, 0).findViewById(R.id.srl_measureRecord);
        refresh.autoLoadMore();
        // Waiting for state None makes sure load-more finished before the refresh starts.
        waitFor(() -> all.getAdapter().getItemCount() == 23 && refresh.getState() == RefreshState.None);
        // Refreshing drops back to the first 20 rows. Load-more has to work again afterwards,
        // bringing the list back to 23.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> all.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> all.getAdapter().getItemCount() == 23);
    }

    @Test
    public void planExpiresAfterItsLastDay() {
        // Both dates use the default time zone's calendar day, as yyyy-MM-dd strings.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        // An empty or null end date counts as expired. Yesterday expires and today does not, so
        // the last day itself is still valid.
        assertTrue(ChatLimitService.isChatExpire(""));
        assertTrue(ChatLimitService.isChatExpire(null));
        assertTrue(ChatLimitService.isChatExpire(yesterday));
        assertFalse(ChatLimitService.isChatExpire(today));
        assertFalse(ChatLimitService.isChatExpire("2999-12-31"));
    }

    private static ChildInfoEntity child(String dates, String windows) {
        // The child comes from JSON: callTimeList holds blocked date ranges and callLimitTimeList
        // holds allowed windows.
        return new Gson().fromJson("{\"timUserId\":\"child_1\",\"callTimeList\":" + dates + ",\"callLimitTimeList\":" + windows + "}",
                ChildInfoEntity.class);
    }

    @Test
    public void callsAreLimitedOutsideTheWindowsAndInsideTheBlockedDates() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String allDay = "[{\"beginTime\":\"00:00:00\",\"endTime\":\"23:59:59\"}]";
        // true means limited. An all-day window is open; empty or null windows, or a window whose
        // begin is after its end, are limited; a block covering today limits, and a past block
        // does not.
        assertFalse(ChatLimitService.chatTimeLimit(child("[]", allDay)));
        assertTrue(ChatLimitService.chatTimeLimit(child("[]", "[]")));
        assertTrue(ChatLimitService.chatTimeLimit(child("[]", "null")));
        assertTrue(ChatLimitService.chatTimeLimit(child("[]", "[{\"beginTime\":\"23:59:59\",\"endTime\":\"00:00:00\"}]")));
        assertTrue(ChatLimitService.chatTimeLimit(child("[{\"beginDate\":\"" + today + "\",\"endDate\":\"" + today + "\"}]", allDay)));
        assertFalse(ChatLimitService.chatTimeLimit(child("[{\"beginDate\":\"2000-01-01\",\"endDate\":\"2000-12-31\"}]", allDay)));
        // The current child is found by timUserId, and an unknown id gives null.
        assertEquals("child_1", ChatLimitService.getCurChildInfo(Collections.singletonList(child("[]", "[]")), "child_1").getTimUserId());
        assertEquals(null, ChatLimitService.getCurChildInfo(Collections.singletonList(child("[]", "[]")), "child_2"));
    }
}
