package com.dw.project.dianming;

import static org.junit.Assert.assertTrue;

import com.dw.project.dianming.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void appStartsFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.getApplication() instanceof BasicApp);
        assertTrue(AppLauncher.describe(splash).contains("text: 点名"));
    }
}
