package com.dj.module.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dw.project.dianming.AppTestBase;
import com.dw.project.dianming.activity.SelectRoleActivity;
import com.dw.project.dianming.activity.SplashActivity;
import com.dw.project.dianming.databinding.ActivitySelectRoleBinding;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Drives the login screens as a user would: from the splash, by clicking views and typing. */
abstract class LoginTestBase extends AppTestBase {

    /** Starts the app with nobody logged in, picks the role and presses Next; returns the next screen. */
    protected static Activity startAs(boolean parent) throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(100);
        SelectRoleActivity roles = (SelectRoleActivity) open(nextStarted());
        ActivitySelectRoleBinding b = binding(roles);
        click(parent ? b.ivParent : b.ivStudent);
        assertEquals(View.VISIBLE, (parent ? b.ivCheckParent : b.ivCheckStudent).getVisibility());
        click(findButton(roles, "下一步"));
        return follow();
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

    /** Runs the main looper and background requests until the condition holds (at most 5 s). */
    protected static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(30);
        }
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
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
}
