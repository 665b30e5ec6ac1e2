package com.dj.module.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dj.module.app.login.databinding.ActivityLoginBinding;
import com.dj.module.app.login.ui.activity.ChooseSchoolActivity;
import com.dj.module.app.login.ui.activity.LoginActivity;
import com.dw.project.dianming.AppTestBase;
import com.dw.project.dianming.activity.SelectRoleActivity;
import com.dw.project.dianming.activity.SplashActivity;
import com.dw.project.dianming.databinding.ActivitySelectRoleBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Iterator;
import java.util.function.BooleanSupplier;

/** Drives the login screens as a user would: from the splash, by clicking views and typing. */
abstract class LoginTestBase extends AppTestBase {

    /** Starts the app with nobody logged in, picks the role and presses Next; returns the next screen. */
    protected static Activity startAs(boolean parent) throws Exception {
        // The user allows the device-information permission the login screens ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        screens().add(Robolectric.buildActivity(SplashActivity.class).setup());
        idle(100);
        reap();
        SelectRoleActivity roles = (SelectRoleActivity) open(nextStarted());
        ActivitySelectRoleBinding b = binding(roles);
        click(parent ? b.ivParent : b.ivStudent);
        assertEquals(View.VISIBLE, (parent ? b.ivCheckParent : b.ivCheckStudent).getVisibility());
        assertEquals(View.INVISIBLE, (parent ? b.ivCheckStudent : b.ivCheckParent).getVisibility());
        click(findButton(roles, "下一步"));
        return follow();
    }

    /** Destroys the activities that finished, as the system does (their bus observers go with them). */
    protected static void reap() {
        for (Iterator<ActivityController<? extends Activity>> it = screens().iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                it.remove();
            }
        }
    }

    protected static void click(View view) {
        assertNotNull(view);
        assertTrue("clickable " + view, view.performClick());
        idle(50);
        reap();
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
    }

    /** Opens the activity the app started last; fails when it started none. */
    protected static Activity follow() throws Exception {
        return open(nextStarted());
    }

    /** Runs the main looper and background requests until the condition holds (at most 15 s). */
    protected static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(30);
            reap();
        }
    }

    protected static View findButton(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** From the start: student role, the first school of the list; returns the login screen. */
    protected static LoginActivity studentLogin() throws Exception {
        ChooseSchoolActivity schools = (ChooseSchoolActivity) startAs(false);
        ListView list = schools.findViewById(R.id.lv_ChooseSchool_recycler);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.tv_schoolname_item));
        Intent toLogin = nextStarted();
        assertEquals("示例第一中学", toLogin.getStringExtra("ServerName"));
        return (LoginActivity) open(toLogin);
    }

    protected static AlertDialog confirmDialog() {
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Logs 20230001 in on the first school, as the main path does. */
    protected static void loginFirstStudent() throws Exception {
        ActivityLoginBinding b = binding(studentLogin());
        type(b.edLoginAccount, "20230001");
        click(b.ivLoginIsAgree);
        click(b.btLoginLogin);
        click(confirmDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        awaitStarted();
    }
}
