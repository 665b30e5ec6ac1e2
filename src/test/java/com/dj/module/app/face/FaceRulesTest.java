package com.dj.module.app.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.LocateFaceInfoResponse;
import com.dj.module.app.common.network.retrofit.model.PhotoResponse;
import com.dj.module.app.face.utils.FaceUtil;
import com.dj.module.app.face.utils.FaceUtils;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignBinding;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The rules the face jobs rest on: when face verification is skipped or stopped, and the face state kept per user. */
public class FaceRulesTest extends FaceTestBase {

    private static final String NO_LIBRARY = "没有找到人脸识别库";

    /** From Android 11 (API 30) on, a school that asks for a face signs in class without any face check, even without the libraries. */
    @Test
    public void fromAndroid11ClassSignSkipsTheFace() throws Exception {
        Activity sign = classSignTapped(30, false);

        assertNotEquals(NO_LIBRARY, latestToast());
        assertEquals("签到中…", signText(sign));
    }

    /** Below Android 11 without the ArcSoft libraries, class sign-in stops at the face check with a notice. */
    @Test
    public void missingLibrariesStopClassSign() throws Exception {
        Activity sign = classSignTapped(29, false);

        assertEquals(NO_LIBRARY, latestToast());
        assertNotEquals("签到中…", signText(sign));
        assertFalse(faceScreenStarted());
    }

    /** The same for dormitory sign-in when its state asks for a face; on Android 11 it signs without. */
    @Test
    public void dormitorySignStopsWithoutLibrariesBelowAndroid11Only() throws Exception {
        schoolConfig("IsNeedFace_Dormitory", true);
        device(29, false);
        FragmentHomeDormitorySignBinding sign = dormitorySign(tapMenu(mainScreen(), "宿舍考勤"));
        sign.ivHomeDormitorySignCircle.performClick();
        idle(500);
        assertEquals(NO_LIBRARY, latestToast());
        assertNotEquals("签到中…", sign.tvHomeDormitorySignSign.getText().toString());

        device(30, false);
        sign.ivHomeDormitorySignCircle.performClick();
        idle(300);
        assertEquals("签到中…", sign.tvHomeDormitorySignSign.getText().toString());
    }

    /** The libraries count only when all three are in the native library directory; without them the engine is reported not active at once. */
    @Test
    public void engineNeedsAllThreeLibraries() throws Exception {
        Activity main = mainScreen();
        device(29, false);
        assertFalse(FaceUtils.loadFacesoLib());
        File lib = new File(main.getApplicationInfo().nativeLibraryDir);
        new File(lib, "libarcsoft_face_engine.so").createNewFile();
        new File(lib, "libarcsoft_face.so").createNewFile();
        assertFalse(FaceUtils.loadFacesoLib());
        AtomicReference<Boolean> active = new AtomicReference<>();
        FaceUtils.activeEngine(active::set);
        assertEquals(Boolean.FALSE, active.get());

        new File(lib, "libarcsoft_image_util.so").createNewFile();
        assertTrue(FaceUtils.loadFacesoLib());
    }

    /** The enrolled marker and the photo version are kept per user; a face is deleted only when its user's server photo has another, non-blank version. */
    @Test
    public void faceStateIsKeptPerUser() throws Exception {
        String first = loginStudent("20230001").getUserId();
        File firstFace = enrolled(first, "1");
        FaceUtil.saveLocateFaceInfo("2");
        String second = loginStudent("20230002").getUserId();
        assertFalse(FaceUtil.isRegisterFace());
        File secondFace = enrolled(second, "5");
        List<LocateFaceInfoResponse> versions = SharePreferenceUtils.getObject(AppMgr.application,
                new TypeToken<List<LocateFaceInfoResponse>>() {
                }.getType());
        assertEquals(2, versions.size());
        assertEquals("2", versions.get(0).getVersion());

        photos(photo(first, "3"), photo(second, ""));
        FaceUtil.isDeleteFace();
        assertTrue(FaceUtil.isRegisterFace());
        photos(photo(first, "3"), photo(second, "5"));
        FaceUtil.isDeleteFace();
        assertTrue(FaceUtil.isRegisterFace());
        assertTrue(firstFace.exists());

        loginStudent("20230001");
        assertTrue(FaceUtil.isRegisterFace());
        FaceUtil.isDeleteFace();
        assertFalse(FaceUtil.isRegisterFace());
        assertFalse(firstFace.exists());
        assertTrue(secondFace.exists());
    }

    private static PhotoResponse photo(String userId, String version) {
        PhotoResponse p = new PhotoResponse();
        p.setStudentId(userId);
        p.setVersion(version);
        return p;
    }

    /** The server's photo list as the photo sync stores it. */
    private static void photos(PhotoResponse... list) {
        List<PhotoResponse> photos = new ArrayList<>(List.of(list));
        SharePreferenceUtils.putObject(AppMgr.application, photos, new TypeToken<List<PhotoResponse>>() {
        }.getType());
    }
}
