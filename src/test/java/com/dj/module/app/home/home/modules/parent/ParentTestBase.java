package com.dj.module.app.home.home.modules.parent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.common.module.database.db.entity.ParentRoleHostEntity;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dw.project.dianming.AppTestBase;
import com.dw.project.dianming.activity.SplashActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.robolectric.Robolectric;

import java.util.Collections;


/** Parent jobs: a parent logged in the way the login screen does it, then the app from the splash. */
public abstract class ParentTestBase extends AppTestBase {

    @After
    public void logout() {
        SPService.updateLoginState(false);
    }
    /**
     * The parent-school address that saving a child on this device leaves behind
     * (AddChildInfoActivity.clickSave); deleting, relatives' changes and calls go there.
     */
    protected void childSavedBefore() {
        ParentRoleHostEntity host = new ParentRoleHostEntity();
        host.setApiIp("127.0.0.1");
        host.setApiPort(backend.port());
        SPService.putParentRoleHostEntity(host);
    }

    /**
     * Child 1 as the app holds it, with the restricted dates the backend gave, a call plan until the
     * given day and the given call windows.
     */
    protected static void planUntil(String expires, String windows) {
        String json = "{\"id\":1,\"name\":\"张三\",\"timUserId\":\"child_1\",\"callExpires\":\"" + expires
                + "\",\"callTimeList\":" + new Gson().toJson(AppMgr.getChildInfoList().get(0).getCallTimeList())
                + ",\"callLimitTimeList\":[" + windows + "]}";
        AppMgr.setChildInfoList(Collections.singletonList(new Gson().fromJson(json, ChildInfoEntity.class)));
    }

    /** Splash → main screen → the home menu item with this name; returns the screen it opens. */
    protected static Activity openMenu(String name) throws Exception {
        screens().add(Robolectric.buildActivity(SplashActivity.class).setup());
        Activity main = open(started());
        assertTrue(main instanceof MainActivity);
        View[] item = new View[1];
        waitFor(() -> (item[0] = findText(main.getWindow().getDecorView(), name)) != null);
        waitFor(() -> AppMgr.getChildInfoList() != null);
        anyStarted();
        View row = item[0];
        while (!row.isClickable()) row = (View) row.getParent();
        click(row);
        return open(started());
    }

    /** The activity the app starts next, from the application or one of the open screens (waits for it). */
    protected static Intent started() {
        long end = System.currentTimeMillis() + 15000;
        Intent next;
        while ((next = anyStarted()) == null && System.currentTimeMillis() < end) idle(30);
        return next;
    }

    private static Intent anyStarted() {
        Intent next = nextStarted();
        for (int i = screens().size() - 1; next == null && i >= 0; i--) {
            next = shadowOf(screens().get(i).get()).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Taps the form's field, picks the row with this name on the choose screen and hands its
     * result back to the form, as the system does when the choose screen finishes.
     */
    protected static void choose(Activity form, View field, String name) throws Exception {
        click(field);
        Intent toChoose = started();
        Activity chooser = open(toChoose);
        View[] row = new View[1];
        waitFor(() -> (row[0] = findText(chooser.getWindow().getDecorView(), name)) != null);
        click(row[0]);
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(toChoose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        idle(60);
    }

    protected static void click(View view) {
        assertNotNull(view);
        assertTrue("clickable " + view, view.isClickable());
        view.performClick();
        idle(60);
    }
}
