package com.dj.module.app.home.home.modules.classsign;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.common.module.database.room.AppDatabase;
import com.common.module.database.room.entity.SingleReceiptEntity;
import com.common.module.database.room.service.RoomService;
import com.common.module.database.room.service.SingleReceiptRoomService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.classsign.device.bluetooth.OKBleMgr;
import com.dj.module.app.home.home.modules.classsign.ui.activity.ClassSignActivity;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dw.project.dianming.AppTestBase;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Class-sign tests: start from the splash, take a menu item, and drive the screens a user sees. */
public abstract class ClassSignTestBase extends AppTestBase {

    /** The app's database singletons outlive a test's files; each test starts from fresh ones. */
    @Before
    public void freshDatabase() throws Exception {
        for (Class<?> c : new Class<?>[]{AppDatabase.class, RoomService.class, SingleReceiptRoomService.class}) {
            Field f = c.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // the BLE scanner keeps the first application's context in a static, as one process would
        OKBleMgr.scanManager = null;
    }

    /** Student 20230001 logged in, the app started from the splash to the main screen. */
    protected static MainActivity startLoggedIn() throws Exception {
        return startLoggedIn("20230001");
    }

    protected static MainActivity startLoggedIn(String account) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        loginStudent(account);
        return fromSplash();
    }

    /** Taps the main screen's menu item with this name once the menus are shown; returns the screen it opens. */
    protected static Activity openMenu(MainActivity main, String name, Class<? extends Activity> type) throws Exception {
        tapText(main.getWindow().getDecorView(), name);
        return open(waitForStarted(type));
    }

    /** Waits for the app's BLE scan to start, then lets each terminal advertise its name ('#' + 17 hex digits). */
    protected static void advertise(String... names) {
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        waitFor(() -> !shadowOf(scanner).getScanCallbacks().isEmpty());
        int rssi = -50;
        for (String name : names) {
            byte[] n = name.getBytes(StandardCharsets.UTF_8);
            byte[] record = new byte[n.length + 2];
            record[0] = (byte) (n.length + 1);
            record[1] = 0x09;
            System.arraycopy(n, 0, record, 2, n.length);
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:" + (10 + names.length));
            ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record), rssi--, 0);
            for (ScanCallback cb : shadowOf(scanner).getScanCallbacks()) cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** Opens the class-sign screen from the main screen's menu, with GPS on and the given radios. */
    protected static ClassSignActivity openClassSign(boolean bluetooth, boolean wifi) throws Exception {
        MainActivity main = startLoggedIn();
        radios(bluetooth, wifi);
        ClassSignActivity screen = (ClassSignActivity) openMenu(main, "课堂签到", ClassSignActivity.class);
        waitFor(() -> findText(screen.getWindow().getDecorView(), "语文") != null);
        return screen;
    }

    /** Taps the punch circle with the access points in the air (Wi-Fi only) and returns the toast it ends with. */
    protected static String punchByWifi(Activity screen, Object... ssidAndLevel) {
        accessPoints(ssidAndLevel);
        ShadowToast.reset();
        screen.findViewById(R.id.iv_homeClassSign_sign_circle).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The user's receipts in the app's database, newest first. */
    protected static List<SingleReceiptEntity> receipts() {
        return SingleReceiptRoomService.getInstance(AppMgr.application).queryAll("20230001");
    }
}
