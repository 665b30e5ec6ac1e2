package com.dw.project.dianming;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.SharePreferenceUtils;
import com.common.module.util.util.EncryptionUtils;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.login.viewmodel.LoginToPatriarchViewModel;
import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.home.home.modules.classsign.device.wifi.WifiMgr;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.login.viewmodel.LoginViewModel;
import com.dw.project.dianming.activity.SplashActivity;

import com.vrem.wifianalyzer.MainContext;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Runs the app's own code under Robolectric against a fresh backend replacement per test. Robolectric
 * creates BasicApp before @Before, so the setting is applied again once the server is up.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer backend;

    /** A field of the backend replacement's data (its seed, say), for a test that changes what the server holds. */
    protected Object backendData(String name) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(backend, "store"), name);
    }

    /** The screens {@link #open} showed, oldest first; closed after the test. */
    private static final List<ActivityController<? extends Activity>> SCREENS = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = AppLauncher.startBackend();
        BasicApp.applyBackendSetting();
        // The view-model factory keeps the first test's Application in a static; view models get this test's.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    @After
    public void resetStatics() {
        // The screens go first, so their bus observers and scanners do not see the next test's events;
        // the bus is a process-wide singleton, so a new test starts with no events of the last one.
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            try {
                SCREENS.get(i).pause().stop().destroy();
            } catch (Throwable ignored) {
                // a screen the app or the test already finished may not go down again
            }
        }
        SCREENS.clear();
        backend.stop();
        // Replies still on their way land now, on this test's bus, not in the next test.
        idle(100);
        ReflectionHelpers.<Map<?, ?>>getField(LiveDataBus.get(), "bus").clear();
        // ARouter keeps its init flag, first Application and tables in statics across tests.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        UserMgr.logout();
        AppMgr.setRoleType(RoleType.Student);
        AppMgr.setChildInfoList(null);
        // The Wi-Fi scanner is set up once with the first test's Application and would read its
        // scan results ever after; the next scan sets it up again with the next test's.
        WifiMgr.isInit = false;
        for (MainContext scanner : MainContext.values()) ReflectionHelpers.setField(scanner, "mScannerService", null);
    }

    /** Lets the main looper and the app's background requests run for a while. */
    protected static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Idles in short steps until the condition holds (at most 15 s). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(30);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * A student logged in the way the app does it: the student role, the school 2001 picked from the
     * school list stored, then the account login saved through LoginViewModel.
     */
    protected static LoginResponse loginStudent(String account) {
        SPService.putRole(RoleType.Student);
        AtomicReference<CeServerEntity> school = new AtomicReference<>();
        BusinessRepository.requestGroupServerList(new RepositoryCallBack<BaseCallBean<List<CeServerEntity>>>() {
            @Override
            public void onResponse(BaseCallBean<List<CeServerEntity>> data) {
                for (CeServerEntity e : data.getData()) {
                    if ("2001".equals(e.getGroupId())) school.set(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
        waitFor(() -> school.get() != null);
        SharePreferenceUtils.putObject(AppMgr.application, school.get());

        LoginViewModel login = new LoginViewModel(AppMgr.application);
        AtomicReference<LoginResponse> user = new AtomicReference<>();
        login.userLogin(account, 0, new RepositoryCallBack<BaseCallBean<LoginResponse>>() {
            @Override
            public void onResponse(BaseCallBean<LoginResponse> data) {
                user.set(data.getData());
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
        waitFor(() -> user.get() != null);
        login.insertData(user.get(), school.get().getServerName());
        idle(50);
        assertTrue(UserMgr.isLogin());
        return user.get();
    }

    /**
     * A parent logged in the way the parent login screen does it: the md5 password through
     * LoginToPatriarchViewModel, which saves the user, then the login flag the screen sets.
     */
    protected static void loginParent(String phone) {
        SPService.putRole(RoleType.Parent);
        AppMgr.setRoleType(RoleType.Parent);
        AtomicReference<BaseCallBean<LoginResponse>> reply = new AtomicReference<>();
        new LoginToPatriarchViewModel(AppMgr.application)
                .parentLogin(phone, EncryptionUtils.md5("123456"), new DataCallBack<BaseCallBean<LoginResponse>>() {
                    @Override
                    public void onSuccess(BaseCallBean<LoginResponse> data) {
                        reply.set(data);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
        waitFor(() -> reply.get() != null);
        assertEquals(10000, reply.get().getStatus());
        SPService.updateLoginState(true);
        UserMgr.initUser(new Handler(Looper.getMainLooper()));
        assertTrue(UserMgr.isLogin());
    }

    /** GPS on, Bluetooth on or off, Wi-Fi the active network or not: the radios a punch needs. */
    protected static void radios(boolean bluetooth, boolean wifi) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetooth);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(wifi ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The access points the next Wi-Fi scan returns: SSID and level in pairs. */
    protected static void accessPoints(Object... ssidAndLevel) {
        List<android.net.wifi.ScanResult> list = new ArrayList<>();
        for (int i = 0; i < ssidAndLevel.length; i += 2) {
            android.net.wifi.ScanResult r = new android.net.wifi.ScanResult();
            r.SSID = (String) ssidAndLevel[i];
            r.BSSID = "00:11:22:33:44:" + (10 + i);
            r.level = (Integer) ssidAndLevel[i + 1];
            r.frequency = 2412;
            list.add(r);
        }
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(list);
    }

    /** The next activity the app started (from any context), or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity the intent names, as the system would, and closes it after the test. */
    protected static Activity open(Intent intent) throws ClassNotFoundException {
        assertNotNull("no activity started", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        SCREENS.add(screen);
        return screen.get();
    }

    /** Starts the app from the splash as the user logged in now and opens the main screen it goes on to. */
    protected static MainActivity fromSplash() throws Exception {
        SCREENS.add(Robolectric.buildActivity(SplashActivity.class).setup());
        return (MainActivity) open(waitForStarted(MainActivity.class));
    }

    /** Recreates the open screen with its saved state, as the system does after a rotation, and gives the new one. */
    protected static Activity recreate(Activity screen) {
        for (ActivityController<? extends Activity> c : SCREENS) {
            if (c.get() == screen) return c.recreate().get();
        }
        throw new AssertionError("not an open screen: " + screen);
    }

    /** The screens still kept for closing after the test, oldest first (a subclass may add or close some). */
    protected static List<ActivityController<? extends Activity>> screens() {
        return SCREENS;
    }

    /** Waits for the app to start an activity of the type; the others it starts before are passed over. */
    protected static Intent waitForStarted(Class<? extends Activity> type) {
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            for (Intent i = nextStarted(); i != null && found.get() == null; i = nextStarted()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found.set(i);
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** The data binding of the activity's content view. */
    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.findBinding(content.getChildAt(0));
    }

    /** The first visible view under root (root included) of the type, or null; hidden branches are skipped. */
    protected static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, v -> true);
    }

    /** The first visible view under root showing exactly this text, or null. */
    protected static View findText(View root, String text) {
        return find(root, TextView.class, v -> text.contentEquals(v.getText()));
    }

    private static <T extends View> T find(View root, Class<T> type, Predicate<T> match) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(root) && match.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the text under root and taps it as a finger would: the nearest view from it up that listens for clicks takes it. */
    protected static void tapText(View root, String text) {
        AtomicReference<View> view = new AtomicReference<>();
        waitFor(() -> {
            view.set(findText(root, text));
            return view.get() != null;
        });
        tap(view.get());
    }

    /** A tap on the view: the nearest view from it up that listens for clicks takes it. */
    protected static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle(100);
    }

    /** The text of the latest toast, plain or in the app's own toast layout, or null. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            TextView view = find(toast.getView(), TextView.class);
            text = view == null ? null : view.getText();
        }
        return text == null ? null : text.toString();
    }
}
