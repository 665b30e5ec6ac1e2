package com.dj.module.app.home.home.modules;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.home.R;
import com.dw.project.dianming.AppTestBase;
import com.haibin.calendarview.BaseView;
import com.haibin.calendarview.CalendarView;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The health and study screens (temperature, questionnaire, health QR code, timetable, ID photo), each reached
 * the way a user reaches it: splash, main screen, then the home menu's item.
 */
public abstract class HealthStudyTestBase extends AppTestBase {

    /** Starts the app from the splash as the logged-in student and taps the home menu item of that name. */
    protected static Activity openMenu(String account, String item) throws Exception {
        loginStudent(account);
        Activity main = fromSplash();
        RecyclerView menu = main.findViewById(R.id.rv_homeRecycleView_recyclerView);
        AtomicReference<View> tile = new AtomicReference<>();
        waitFor(() -> {
            tile.set(find(menu, item));
            return tile.get() != null;
        });
        tile.get().performClick();
        idle(100);
        return main;
    }

    /** The menu tile showing the text, scrolled into view. */
    private static View find(RecyclerView menu, String text) {
        if (menu.getAdapter() == null) return null;
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = menu.findViewHolderForAdapterPosition(i);
            if (holder != null && findText(holder.itemView, text) != null) return holder.itemView;
        }
        return null;
    }

    /** Taps the day of the shown month on the calendar's month grid, as a finger would. */
    protected static void tapDay(CalendarView calendar, int year, int month, int day) {
        View grid = find(calendar, BaseView.class);
        if (grid.getWidth() == 0) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            grid.layout(0, 0, 700, grid.getMeasuredHeight());
        }
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), Math.max(1, grid.getHeight()), Bitmap.Config.ARGB_8888)));
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int index = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float cell = grid.getWidth() / 7f;
        float x = (index % 7 + 0.5f) * (int) cell;
        float y = (index / 7 + 0.5f) * (grid.getHeight() / (float) ((first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7));
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** Waits for the app to start an activity of the type and opens it. */
    protected static Activity openStarted(Class<? extends Activity> type) throws Exception {
        return open(waitForStarted(type));
    }
}
