/*
 * Runs face capture on a TextureView preview. It opens the first front camera, or camera 0 when
 * none faces front, and turns each preview frame into a rotated, ArcSoft-aligned BGR24 image for
 * FaceServer. In entry mode a successful registration ends detection; in verify mode a score of at
 * least SIMILAR_THRESHOLD does. Failing frames are dropped, so failure is reported only when
 * timeoutRunnable fires after DETECT_TIMEOUT. The detecting flag gates frames, the result dialog
 * and the timeout, and the restart event re-arms them. pausedWithResult carries an open result
 * across pause and resume.
 */
package com.dj.module.app.face.alive.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.arcsoft.imageutil.ArcSoftImageFormat;
import com.arcsoft.imageutil.ArcSoftImageUtil;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.L;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.face.R;
import com.dj.module.app.face.alive.faceserver.CompareResult;
import com.dj.module.app.face.alive.faceserver.FaceServer;
import com.dj.module.app.face.databinding.ActivityRegisterAndRecognizeBinding;
import com.dj.module.app.face.models.DetectorType;
import com.dj.module.app.face.view.FaceResultDialog;

import java.io.ByteArrayOutputStream;

/**
 * 人脸录入 / 人脸验证
 * typeInt：DetectorType.getType()（录入或验证），userid：人脸库中的用户名
 * 录入：取预览中的人脸注册到人脸库；验证：与人脸库中该用户的人脸比对
 * 结果由 FaceResultDialog 展示并通知调用方
 */
public class RegisterAndRecognizeActivity extends AppBaseActivity implements TextureView.SurfaceTextureListener, Camera.PreviewCallback {
    private static final String TAG = "RegisterAndRecognize";
    /**
     * 识别超时时间
     */
    private static final long DETECT_TIMEOUT = 10000;
    /**
     * 验证通过的相似度
     */
    private static final float SIMILAR_THRESHOLD = 0.8f;

    @Autowired
    public int typeInt;
    @Autowired
    public String userid;

    protected ActivityRegisterAndRecognizeBinding mBinding;
    private DetectorType detectorType;
    private Camera camera;
    /**
     * 预览帧转正需要旋转的角度
     */
    private int frameRotation;
    private boolean frontCamera;
    /**
     * 是否正在识别
     */
    private boolean detecting = false;
    /**
     * 进入后台时结果框正在显示
     */
    private boolean pausedWithResult = false;
    /**
     * Runs timeoutRunnable on the main thread, which also receives preview frames because the
     * camera is opened there, so detecting is read and written on one thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // A timeout reports failure with no image; showResult ignores it if a result was
            // already shown.
            showResult(false, null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject must run before typeInt is read; otherwise the entry-or-verify choice comes from
        // the field's default.
        ARouter.getInstance().inject(this);
        detectorType = DetectorType.valueOf(typeInt);
        getToolBar().setTopTitle(getString(detectorType == DetectorType.Entering
                ? R.string.module_app_face_register_title : R.string.module_app_face_verify_title));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register_and_recognize);
        mBinding.setHandle(getToolBar());
        mBinding.tvRegisterBottomTip.setText(R.string.module_app_face_register_tip);

        // The engine is initialised before the camera opens, since frames go to FaceServer as soon
        // as detection starts.
        FaceServer.getInstance().init(this);
        mBinding.texturePreview.setSurfaceTextureListener(this);
        // If the surface already exists, no availability callback will come, so the camera is
        // opened here; otherwise onSurfaceTextureAvailable opens it.
        if (mBinding.texturePreview.isAvailable()) {
            openCamera(mBinding.texturePreview.getSurfaceTexture());
        }

        //结果弹框关闭后重新识别
        LiveDataBus.get().with("FACE_CAMERA_RESTART_EVENT", MessageModel.class).observe(this, messageModel -> {
            pausedWithResult = false;
            startDetect();
        });
    }

    private void openCamera(SurfaceTexture surface) {
        // Guards against opening twice when onResume and the surface callback both reach this
        // method.
        if (camera != null) {
            return;
        }
        try {
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                // The first front-facing camera wins; with none, cameraId stays 0.
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            Camera.getCameraInfo(cameraId, info);
            frontCamera = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            frameRotation = info.orientation;
            //竖屏显示
            int displayOrientation = frontCamera ? (360 - info.orientation % 360) % 360 : info.orientation;
            camera.setDisplayOrientation(displayOrientation);
            camera.setPreviewTexture(surface);
            // Frames arrive through onPreviewFrame from here on, but they are ignored until
            // startDetect sets detecting.
            camera.setPreviewCallback(this);
            camera.startPreview();
            startDetect();
        } catch (Exception e) {
            L.e(TAG, "open camera failed: " + e.getMessage());
            releaseCamera();
            mBinding.tvRegisterBottomTip.setText(R.string.module_app_face_camera_fail);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no frame reaches this activity after
            // release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 开始识别，超时未识别到则按失败处理
     */
    private void startDetect() {
        if (camera == null || isFinishing()) {
            return;
        }
        detecting = true;
        // Removing first keeps a single pending timeout, so a restart resets the 10 second window
        // instead of adding a second one.
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, DETECT_TIMEOUT);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // After a result or a timeout, detecting is false, so frames are dropped until the next
        // start.
        if (!detecting || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        Bitmap frame = nv21ToBitmap(data, size.width, size.height);
        if (frame == null) {
            return;
        }
        // The aligned bitmap sets the width and height used for the BGR24 buffer; FaceServer
        // rejects widths that are not a multiple of 4.
        Bitmap bitmap = ArcSoftImageUtil.getAlignedBitmap(frame, true);
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] bgr24 = ArcSoftImageUtil.createImageData(width, height, ArcSoftImageFormat.BGR24);
        // Non-zero means the conversion failed; the frame is skipped and the next one is tried.
        if (ArcSoftImageUtil.bitmapToImageData(bitmap, bgr24, ArcSoftImageFormat.BGR24) != 0) {
            return;
        }
        if (detectorType == DetectorType.Entering) {
            if (FaceServer.getInstance().registerBgr24(this, bgr24, width, height, userid)) {
                //记录已录入人脸
                SharePreferenceUtils.put(this, userid, userid);
                showResult(true, bitmap);
            }
        } else {
            CompareResult compareResult = FaceServer.getInstance().compareBgr24(this, bgr24, width, height, userid);
            // A null result (no face, or userid never registered) or a lower score drops the
            // frame; only the timeout then ends the attempt.
            if (compareResult != null && compareResult.getSimilar() >= SIMILAR_THRESHOLD) {
                showResult(true, bitmap);
            }
        }
    }

    /**
     * 停止识别并弹出结果框
     */
    private void showResult(boolean suc, Bitmap bitmap) {
        // Only the first of a success and the timeout takes effect; isFinishing keeps a dialog off
        // a closing activity.
        if (!detecting || isFinishing()) {
            return;
        }
        detecting = false;
        handler.removeCallbacks(timeoutRunnable);
        FaceResultDialog.showDialog(this, detectorType, suc, bitmap, 0, 1f);
    }

    /**
     * NV21 预览帧转为正向的 Bitmap（前置摄像头同时做镜像）
     */
    private Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        try {
            YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The frame goes from NV21 to JPEG to Bitmap before rotation; a 640 × 480 frame with
            // orientation 270 comes out 480 × 640.
            if (!yuvImage.compressToJpeg(new Rect(0, 0, width, height), 90, out)) {
                return null;
            }
            byte[] jpeg = out.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (bitmap == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(frameRotation);
            if (frontCamera) {
                // Mirroring after rotation makes front-camera frames match the mirrored preview
                // the user sees.
                matrix.postScale(-1f, 1f);
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseCamera();
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopening starts detection again; if a result dialog was open at pause, detection and
        // the timeout are cancelled right after, so the dialog keeps waiting for its restart
        // event.
        if (camera == null && mBinding.texturePreview.isAvailable()) {
            boolean keepResult = pausedWithResult;
            openCamera(mBinding.texturePreview.getSurfaceTexture());
            if (keepResult) {
                detecting = false;
                handler.removeCallbacks(timeoutRunnable);
            }
        }
        pausedWithResult = false;
    }

    @Override
    protected void onPause() {
        // A running camera with detection off means a result dialog is showing; this is recorded
        // before releasing the camera sets camera to null.
        pausedWithResult = camera != null && !detecting;
        handler.removeCallbacks(timeoutRunnable);
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        detecting = false;
        // Removes every pending callback and message, not only the timeout.
        handler.removeCallbacksAndMessages(null);
        releaseCamera();
        // The shared FaceServer engine is released here, so the next caller must initialise it
        // again.
        FaceServer.getInstance().unInit();
        super.onDestroy();
    }
}
