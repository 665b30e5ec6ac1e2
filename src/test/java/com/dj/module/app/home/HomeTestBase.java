package com.dj.module.app.home;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dw.project.dianming.AppTestBase;

import java.lang.reflect.Field;
import java.util.List;

/** The main screen's tests: the app started from the splash for a logged-in user, and the menu grid tapped as a user does. */
public abstract class HomeTestBase extends AppTestBase {

    /** Starts the app from the splash and opens the main screen it goes on to. */
    protected static MainActivity startMain() throws Exception {
        MainActivity main = fromSplash();
        idle(100);
        return main;
    }

    /** Taps the menu item with the given name in the home grid, as the user does. */
    protected static void tapMenu(Activity main, String name) {
        RecyclerView grid = main.findViewById(R.id.rv_homeRecycleView_recyclerView);
        waitFor(() -> grid.getAdapter() != null && position(grid, name) >= 0);
        item(grid, name).performClick();
        idle(100);
    }

    /** The view of the named menu item as the grid's adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static View item(RecyclerView grid, String name) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        int at = position(grid, name);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(at));
        adapter.bindViewHolder(holder, at);
        return holder.itemView;
    }

    /** Position of the named menu item in the grid's rows (group titles and items), or -1. */
    protected static int position(RecyclerView grid, String name) {
        List<?> rows = rows(grid);
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row instanceof GetMenuResponse.SubmenuBean && name.equals(((GetMenuResponse.SubmenuBean) row).getSubmenuName())) return i;
        }
        return -1;
    }

    /** The rows the grid's adapter shows: group titles and menu items. */
    protected static List<?> rows(RecyclerView grid) {
        try {
            Field items = grid.getAdapter().getClass().getDeclaredField("mItems");
            items.setAccessible(true);
            return (List<?>) items.get(grid.getAdapter());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger dragged down (positive) or up (negative) over the page and lifted. */
    protected static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle(50);
    }
}
