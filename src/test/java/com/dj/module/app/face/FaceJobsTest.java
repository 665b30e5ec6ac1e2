package com.dj.module.app.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.PhotoResponse;
import com.dj.module.app.face.alive.activity.RegisterAndRecognizeActivity;
import com.dj.module.app.face.utils.FaceUtil;
import com.dj.module.app.face.view.FaceResultDialog;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignBinding;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * The face jobs from the app's start, with the face-engine stand-in whose licence check
 * always refuses.
 */
public class FaceJobsTest extends FaceTestBase {

    /** Face check from class sign-in without an enrolled face: a school that asks for a face, on Android 10 with the libraries; the engine refuses enrolment, so no face screen opens and the sign goes on. */
    @Test
    public void classSignGoesOnWhenTheFaceEngineRefuses() throws Exception {
        Activity sign = classSignTapped(29, true);

        waitFor(() -> "签到中…".equals(signText(sign)));
        assertFalse(faceScreenStarted());
    }

    /** Face check from dormitory sign-in with an enrolled face: the dormitory state asks for a face; the engine refuses verification, so the dormitory sign goes on without a face screen. */
    @Test
    public void dormitorySignGoesOnWhenTheFaceEngineRefuses() throws Exception {
        schoolConfig("IsNeedFace_Dormitory", true);
        device(29, true);
        Activity main = mainScreen();
        enrolled(UserMgr.getUserId(), "1");
        FragmentHomeDormitorySignBinding sign = dormitorySign(tapMenu(main, "宿舍考勤"));
        sign.ivHomeDormitorySignCircle.performClick();

        waitFor(() -> "签到中…".equals(sign.tvHomeDormitorySignSign.getText().toString()));
        assertFalse(faceScreenStarted());
    }

    /** Face check from the face-function screen: activating the engine reports the refusal; enrolment opens the face screen, whose engine cannot start. */
    @Test
    public void faceFunctionScreenReportsTheRefusedEngine() throws Exception {
        device(29, true);
        Activity main = mainScreen();
        ARouter.getInstance().build("/common/ChooseFunctionActivity").navigation(main);
        Activity functions = open(nextStarted());
        functions.findViewById(com.dj.module.app.face.R.id.bt_choose_function_active).performClick();
        waitFor(() -> "人脸引擎激活失败".equals(latestToast()));
        assertEquals("人脸引擎激活失败", ((TextView) functions.findViewById(com.dj.module.app.face.R.id.tv_choose_function_active_state)).getText().toString());

        functions.findViewById(com.dj.module.app.face.R.id.bt_choose_function_register).performClick();
        Activity face = open(nextStarted());
        assertEquals("人脸录入", ((TextView) face.findViewById(com.dj.module.app.common.R.id.tv_PublicTitle_title)).getText().toString());
    }

    /** The face-function screen's enrolment (its route has no caller in the app), on a device with a front camera. */
    private static RegisterAndRecognizeActivity enrolmentScreen(Activity main) throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        ARouter.getInstance().build("/common/ChooseFunctionActivity").navigation(main);
        Activity functions = open(nextStarted());
        functions.findViewById(com.dj.module.app.face.R.id.bt_choose_function_register).performClick();
        return (RegisterAndRecognizeActivity) open(nextStarted());
    }

    /** On the enrolment screen the engine finds no face; after ten seconds the result dialog tells so, counts down from five seconds and closes itself. */
    @Test
    public void resultDialogClosesItselfAfterFiveSeconds() throws Exception {
        device(29, true);
        RegisterAndRecognizeActivity face = enrolmentScreen(mainScreen());
        face.onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 640);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        FaceResultDialog dialog = (FaceResultDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("录入失败", dialog.getmBinding().tvTopTitle.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("确定(4s)", dialog.getmBinding().btBottomComfirm.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(dialog.isShowing());
        assertFalse(face.isFinishing());
    }

    /** A face enrolled with photo version 1; the main screen syncs the server's photo list, whose version 2 makes the face stale, so it is deleted. */
    @Test
    public void faceOfAnOlderPhotoVersionIsDeleted() throws Exception {
        String userId = loginStudent("20230001").getUserId();
        serverPhotoVersion(userId, 2);
        File face = enrolled(userId, "1");
        fromSplash();
        waitFor(() -> SharePreferenceUtils.getObject(AppMgr.application, new TypeToken<List<PhotoResponse>>() {
        }.getType()) != null);

        assertTrue(FaceUtil.isRegisterFace());
        FaceUtil.isDeleteFace();
        assertFalse(FaceUtil.isRegisterFace());
        assertFalse(face.exists());
    }
}
