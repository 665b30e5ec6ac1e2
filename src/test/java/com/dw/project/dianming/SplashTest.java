/*
 * Drives the app's launch path under Robolectric. It sets up the splash screen and checks that its
 * application is BasicApp. After idling, it opens the next started screen, expects role selection,
 * and requires that screen's description to list a 下一步 button.
 */
package com.dw.project.dianming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dw.project.dianming.activity.SelectRoleActivity;
import com.dw.project.dianming.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppTestBase {

    @Test
    public void appStartsFromSplashAndArrivesAtRoleSelection() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.getApplication() instanceof BasicApp);
        idle(500);
        Activity first = open(nextStarted());
        assertEquals(SelectRoleActivity.class, first.getClass());
        assertTrue(AppLauncher.describe(first).contains("button: 下一步"));
    }
}
