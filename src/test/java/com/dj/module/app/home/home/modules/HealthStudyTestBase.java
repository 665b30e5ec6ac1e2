package com.dj.module.app.home.home.modules;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.home.R;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dw.project.dianming.AppTestBase;
import com.haibin.calendarview.BaseView;
import com.haibin.calendarview.CalendarView;
import com.dw.project.dianming.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Issue 14's screens (temperature, questionnaire, health QR code, timetable, ID photo), each reached
 * the way a user reaches it: splash, main screen, then the home menu's item.
 */
public abstract class HealthStudyTestBase extends AppTestBase {

    /** The screens a test opened; closed after it, so their bus observers do not see the next test's events. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** The view-model factory keeps the first test's Application in a static; view models get this test's. */
    @Before
    public void freshViewModelFactory() throws Exception {
        java.lang.reflect.Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void closeScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (Throwable ignored) {
                // a screen that already went may not go down again
            }
        }
        OPENED.clear();
    }

    /** Creates, starts and resumes the activity the intent names, as the system would, and closes it after the test. */
    protected static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(screen);
        return screen.get();
    }

    /** Starts the app from the splash as the logged-in student and taps the home menu item of that name. */
    protected static Activity openMenu(String account, String item) throws Exception {
        loginStudent(account);
        OPENED.add(Robolectric.buildActivity(SplashActivity.class).setup());
        Activity main = show(nextStarted());
        assertTrue(main instanceof MainActivity);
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
            if (holder != null && withText(holder.itemView, text) != null) return holder.itemView;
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

    /** Clicks the view showing the text under the root. */
    protected static void clickText(View root, String text) {
        View view = withText(root, text);
        assertTrue("no " + text, view != null);
        view.performClick();
        idle(100);
    }

    /** The view showing the text under the root, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of the type under the root. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the app to start an activity of the type and opens it. */
    protected static Activity openStarted(Class<? extends Activity> type) throws Exception {
        return show(started(type));
    }

    /** Waits for the app to start an activity of the type; its intent. */
    protected static Intent started(Class<? extends Activity> type) {
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found.set(i);
            }
            return found.get() != null;
        });
        return found.get();
    }
}
