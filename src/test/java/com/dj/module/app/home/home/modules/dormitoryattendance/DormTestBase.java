package com.dj.module.app.home.home.modules.dormitoryattendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dj.module.app.home.R;
import com.dw.project.dianming.AppTestBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The dormitory and leave jobs' tests: a student logged in, the app started from the splash, and the
 * main screen's menu items tapped as a user would.
 */
@Config(shadows = DeviceGeocoder.class)
public abstract class DormTestBase extends AppTestBase {

    /** Logs in student 20230002 (who has a password), starts the splash and opens the main screen. */
    protected static Activity mainScreen() throws Exception {
        return mainScreen("20230002");
    }

    /** Logs in the student, starts the splash and opens the main screen. */
    protected static Activity mainScreen(String account) throws Exception {
        loginStudent(account);
        return fromSplash();
    }

    /**
     * The device as a dormitory punch needs it: location granted and on at this position, which the
     * Geocoder resolves to this address, and Wi-Fi connected with this terminal in its scan.
     */
    protected static void deviceAt(String ssid, double latitude, double longitude, String address) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        radios(false, true);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        Address a = new Address(Locale.CHINA);
        a.setAddressLine(0, address);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        DeviceGeocoder.addresses = Collections.singletonList(a);

        accessPoints(ssid, -50);
    }

    /** Taps the main screen's menu item with this name and opens the screen it starts. */
    protected static Activity tapMenu(Activity main, String name, Class<? extends Activity> type) throws Exception {
        tapText(main.findViewById(R.id.rv_homeRecycleView_recyclerView), name);
        return open(waitForStarted(type));
    }

    /** Waits until the view shows this text (at most 15 s), then compares. */
    protected static void waitForText(String expected, TextView view) {
        long end = System.currentTimeMillis() + 15000;
        while (!expected.contentEquals(view.getText()) && System.currentTimeMillis() < end) idle(30);
        assertEquals(expected, view.getText().toString());
    }

    /** A pull on the refresh layout, as the user's drag ends it: the layout calls its listener. */
    protected static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The texts shown under root, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
