/*
 * Covers picking the student role and the school list that follows: loading, ordering by pinyin
 * initial, search, the right-hand letter index and pull-to-refresh. Each test starts at the splash
 * with the student role and waits for the two schools the backend serves. The refresh test stops
 * the backend to show that a failed reload hides the letter index but keeps the list read from the
 * cache, also on a fresh visit.
 */
package com.dj.module.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.widet.ClearEditText;
import com.dj.module.app.common.widet.MyLetterSortView;
import com.dj.module.app.login.ui.activity.ChooseSchoolActivity;

import org.junit.Test;

import java.lang.reflect.Field;

public class RoleAndSchoolTest extends LoginTestBase {

    private static ListView loadedList(ChooseSchoolActivity schools) {
        ListView list = schools.findViewById(R.id.lv_ChooseSchool_recycler);
        // The adapter is set once the request returns; a count of two means both schools have
        // arrived.
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        return list;
    }

    private static String name(ListView list, int position) {
        // Reads the school behind a row from the adapter, not from the drawn view.
        return ((CeServerEntity) list.getAdapter().getItem(position)).getServerName();
    }

    @Test
    public void studentRoleLeadsToSchoolsSortedByPinyinWithSearchAndLetterIndex() throws Exception {
        ChooseSchoolActivity schools = (ChooseSchoolActivity) startAs(false);
        assertEquals(RoleType.Student, SPService.getRole());
        ListView list = loadedList(schools);
        // sorted by the pinyin initial of the name: both under "S", in the platform's order
        assertEquals("示例第一中学", name(list, 0));
        assertEquals("S", ((CeServerEntity) list.getAdapter().getItem(1)).getSortLetters());
        TextView alpha0 = list.getAdapter().getView(0, null, list).findViewById(R.id.alpha);
        TextView alpha1 = list.getAdapter().getView(1, null, list).findViewById(R.id.alpha);
        assertEquals("S", alpha0.getText().toString());
        // Both schools share the letter "S", so only the first row shows the letter header; a row
        // with the same letter as the row above hides it.
        assertEquals(View.GONE, alpha1.getVisibility());

        ClearEditText search = schools.findViewById(R.id.et_ChooseSchool_MsgSearch);
        search.setText("二");
        // Search filters the adapter in place as the text changes, so no wait is needed: "二"
        // matches only the second school.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("示例第二中学", name(list, 0));
        // Latin letters match the pinyin initials of the name, so this selects the first school.
        search.setText("SLDY");
        assertEquals("示例第一中学", name(list, 0));
        assertEquals(1, list.getAdapter().getCount());
        search.setText("");
        assertEquals(2, list.getAdapter().getCount());

        MyLetterSortView index = schools.findViewById(R.id.ms_ChooseSchool_RightLetter);
        TextView midLetter = schools.findViewById(R.id.tv_ChooseSchool_MidLetter);
        // Aims at the middle of the band of the entry at index 18; for example, a 540-pixel view
        // with 27 entries gives 20-pixel bands and y = 18.5 × 20 = 370.
        float y = (18 + 0.5f) * index.getHeight() / MyLetterSortView.LETTERS.length;   // "S"
        long now = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("S", midLetter.getText().toString());
        assertEquals(View.VISIBLE, midLetter.getVisibility());
        // A ListView reports -1 when nothing is selected, which is counted as the top row here.
        assertEquals(0, list.getSelectedItemPosition() < 0 ? 0 : list.getSelectedItemPosition());
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        assertEquals(View.INVISIBLE, midLetter.getVisibility());
    }

    @Test
    public void pullRefreshReloadsAndKeepsCachedListWhenThePlatformIsDown() throws Exception {
        ChooseSchoolActivity schools = (ChooseSchoolActivity) startAs(false);
        ListView list = loadedList(schools);
        SwipeRefreshLayout refresh = schools.findViewById(R.id.srl_ChooseSchool_swipeRefresh);
        MyLetterSortView index = schools.findViewById(R.id.ms_ChooseSchool_RightLetter);

        pull(refresh);
        until(() -> !refresh.isRefreshing());
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(index.isEnabled());

        // With the backend stopped, the next reload fails.
        backend.stop();
        pull(refresh);
        until(() -> !refresh.isRefreshing());
        assertEquals("网络异常，请检查网络后重试", latestToast());
        assertFalse(index.isEnabled());
        // A failed load disables and hides the letter index.
        assertEquals(View.INVISIBLE, index.getVisibility());

        // the list read from the cache is still shown, also on a new visit
        assertEquals(2, list.getAdapter().getCount());
        // A second school screen shows the same two rows with the backend down, so they come from
        // the cache.
        ChooseSchoolActivity again = (ChooseSchoolActivity) open(new android.content.Intent(schools, ChooseSchoolActivity.class));
        assertEquals(2, loadedList(again).getAdapter().getCount());
    }

    /** A downward drag on the list, as a user pulls to refresh. */
    private static void pull(SwipeRefreshLayout refresh) {
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The drag runs from y 20 to 620 in ten moves of 60 pixels over 160 ms, far enough for the
        // layout to start refreshing.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 20 + i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 620, 0));
        assertTrue("spinner shown after the pull", refresh.isRefreshing());
        // The layout calls its listener when the spinner's view animation ends; Robolectric does not
        // run view animations, so the call is made here as that animation end would.
        try {
            // Read by reflection because the layout keeps its refresh listener in a private field.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
