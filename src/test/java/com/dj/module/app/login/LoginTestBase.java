package com.dj.module.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.login.databinding.ActivityLoginBinding;
import com.dj.module.app.login.ui.activity.ChooseSchoolActivity;
import com.dj.module.app.login.ui.activity.LoginActivity;
import com.dw.project.dianming.AppTestBase;
import com.dw.project.dianming.activity.SelectRoleActivity;
import com.dw.project.dianming.activity.SplashActivity;
import com.dw.project.dianming.databinding.ActivitySelectRoleBinding;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Drives the login screens as a user would: from the splash, by clicking views and typing. */
abstract class LoginTestBase extends AppTestBase {

    /** The bus is a process-wide singleton: a new test starts with no events and no observers of the last one. */
    @After
    public void clearEventBus() throws Exception {
        CONTROLLERS.clear();
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.get())).clear();
    }

    /** Starts the app with nobody logged in, picks the role and presses Next; returns the next screen. */
    protected static Activity startAs(boolean parent) throws Exception {
        // The user allows the device-information permission the login screens ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CONTROLLERS.add(Robolectric.buildActivity(SplashActivity.class).setup());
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

    private static final List<ActivityController<? extends Activity>> CONTROLLERS = new ArrayList<>();

    /** Creates, starts and resumes the activity the intent names, as the system would, and keeps it for {@link #reap}. */
    protected static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.add(controller);
        return controller.get();
    }

    /** Destroys the activities that finished, as the system does (their bus observers go with them). */
    protected static void reap() {
        for (Iterator<ActivityController<? extends Activity>> it = CONTROLLERS.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                it.remove();
            }
        }
    }

    /** The data binding of the activity's content view. */
    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.findBinding(content.getChildAt(0));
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
        Intent next = nextStarted();
        assertNotNull("no activity started", next);
        return open(next);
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

    /** Text of the latest toast, also of those shown with a custom view (ToastUtils). */
    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            TextView view = findText(ShadowToast.getLatestToast().getView());
            text = view == null ? null : view.getText();
        }
        return text == null ? null : text.toString();
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static TextView findButton(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
