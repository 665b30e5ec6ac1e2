package com.dj.module.app.face;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.face.alive.activity.RegisterAndRecognizeActivity;
import com.dj.module.app.face.alive.faceserver.FaceServer;
import com.dj.module.app.face.utils.FaceUtil;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment;
import com.dw.project.dianming.AppTestBase;
import com.google.gson.JsonObject;


import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * The face jobs' tests: a device of a given Android version, with or without the ArcSoft native
 * libraries, location on, Wi-Fi connected and the permissions granted; the school's face settings
 * set in the backend replacement's data.
 */
public abstract class FaceTestBase extends AppTestBase {

    private static final int SDK = Build.VERSION.SDK_INT;

    @After
    public void resetDevice() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
        // The face library's root is taken from the first files directory it sees; each test has its own.
        FaceServer.ROOT_PATH = null;
    }

    /** Sets a key of school 2001's config (the dormitory state reads IsNeedFace_Dormitory) in the replacement's data. */
    protected void schoolConfig(String key, boolean value) throws Exception {
        JsonObject seed = (JsonObject) backendData("seed");
        seed.getAsJsonArray("schools").get(0).getAsJsonObject().getAsJsonObject("schoolConfig").addProperty(key, value);
    }

    /** The version of the student's photo on the school server, in the replacement's data. */
    @SuppressWarnings("unchecked")
    protected void serverPhotoVersion(String userId, int version) throws Exception {
        ((java.util.Map<String, Integer>) backendData("photoVersions")).put("2001/" + userId, version);
    }

    /**
     * From the main screen to class sign-in, with a school that asks for a face, on the given
     * device; taps the sign circle and returns the screen.
     */
    protected Activity classSignTapped(int sdk, boolean faceLibraries) throws Exception {
        schoolConfig("IsNeedFace_Class", true);
        device(sdk, faceLibraries);
        Activity sign = tapMenu(mainScreen(), "课堂签到");
        idle(500);
        sign.findViewById(com.dj.module.app.home.R.id.iv_homeClassSign_sign_circle).performClick();
        idle(500);
        return sign;
    }

    protected static String signText(Activity classSign) {
        return ((TextView) classSign.findViewById(com.dj.module.app.home.R.id.tv_homeClassSign_sign_sign)).getText().toString();
    }

    /** The device: its Android version, and whether the app's native library directory holds the ArcSoft libraries. */
    protected static void device(int sdk, boolean faceLibraries) throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        Application app = RuntimeEnvironment.getApplication();
        File lib = new File(app.getFilesDir().getParentFile(), "lib");
        assertTrue(lib.mkdirs() || lib.isDirectory());
        new File(lib, "libapp.so").createNewFile();
        if (faceLibraries) {
            for (String name : new String[]{"libarcsoft_face_engine.so", "libarcsoft_face.so", "libarcsoft_image_util.so"}) {
                new File(lib, name).createNewFile();
            }
        }
        app.getApplicationInfo().nativeLibraryDir = lib.getPath();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        radios(false, true);
    }

    /** Student 20230001 logged in, from the splash to the main screen. */
    protected static Activity mainScreen() throws Exception {
        loginStudent("20230001");
        return fromSplash();
    }

    /** Taps the main screen's menu item with this name and opens the screen it starts. */
    protected static Activity tapMenu(Activity main, String name) throws Exception {
        tapText(main.getWindow().getDecorView(), name);
        return open(nextStarted());
    }

    /**
     * The sign tab of the dormitory screen, pulled to refresh until its state has arrived: the
     * state the tab asks for on opening can be overtaken on the bus by the ad that answers at the same time.
     */
    protected static FragmentHomeDormitorySignBinding dormitorySign(Activity screen) {
        idle(300);
        DormitorySignFragment tab = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DormitorySignFragment) tab = (DormitorySignFragment) f;
        }
        DormitorySignFragment sign = tab;
        FragmentHomeDormitorySignBinding binding = DataBindingUtil.getBinding(sign.getView());
        if (sign.dormitoryStateResponse == null) {
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(binding.srlHomeDormitorySignSwipeRefresh, "mListener").onRefresh();
        }
        waitFor(() -> sign.dormitoryStateResponse != null);
        return binding;
    }

    /** Whether the app has started a face screen (enrolment or verification) since the last look. */
    protected static boolean faceScreenStarted() {
        boolean started = false;
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            started |= i.getComponent() != null && i.getComponent().getClassName().startsWith(RegisterAndRecognizeActivity.class.getName());
        }
        return started;
    }

    /**
     * The current student's face enrolled as the app keeps it: the marker under the user id, the
     * face library's feature file and the photo version; returns the feature file.
     */
    protected static File enrolled(String userId, String version) throws Exception {
        SharePreferenceUtils.put(AppMgr.application, userId, userId);
        FaceUtil.saveLocateFaceInfo(version);
        File features = new File(AppMgr.application.getFilesDir(), "register/features");
        assertTrue(features.mkdirs() || features.isDirectory());
        File feature = new File(features, userId);
        assertTrue(feature.createNewFile() || feature.isFile());
        return feature;
    }
}
