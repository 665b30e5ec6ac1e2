package com.dj.module.app.home.home.modules.temperature.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityCamera2FaceBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.Semaphore;

/**
 * 人脸录入拍照：Camera2 前置摄像头预览，点拍照取当前画面存为 JPG，交给 FaceSubmitActivity 提交
 */
public class Camera2FaceActivity extends AppBaseActivity {

    /**
     * 拍下的照片在缓存目录中的文件名，FaceSubmitActivity 从这里读取
     */
    public static final String FACE_PHOTO_NAME = "face_photo.jpg";
    private static final int REQUEST_CAMERA_PERMISSION = 21;

    private ActivityCamera2FaceBinding mBinding;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    private final Semaphore mCameraOpenCloseLock = new Semaphore(1);
    private boolean mPermissionDenied;

    public static File getFacePhotoFile(Context context) {
        return new File(context.getCacheDir(), FACE_PHOTO_NAME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(getString(R.string.module_app_home_temperature_face_title));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera2_face);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startBackgroundThread();
        if (mBinding.tvCameraFace.isAvailable()) {
            openCamera();
        } else {
            mBinding.tvCameraFace.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }

    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    /**
     * 拍照：取预览当前画面
     */
    public void clickPhoto(View view) {
        if (mCameraDevice == null) {
            Toast.makeText(this, getString(R.string.module_app_home_temperature_face_noCamera), Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = mBinding.tvCameraFace.getBitmap();
        if (bitmap == null) {
            Toast.makeText(this, getString(R.string.module_app_home_temperature_face_photoFail), Toast.LENGTH_SHORT).show();
            return;
        }
        File file = getFacePhotoFile(this);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.module_app_home_temperature_face_photoFail), Toast.LENGTH_SHORT).show();
            return;
        }
        ARouter.getInstance().build("/moduleAppHome/FaceSubmitActivity").navigation();
        finish();
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!mPermissionDenied) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
            return;
        }
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        mCameraOpenCloseLock.acquireUninterruptibly();
        try {
            String cameraId = chooseCamera(manager);
            if (cameraId == null) {
                mCameraOpenCloseLock.release();
                Toast.makeText(this, getString(R.string.module_app_home_temperature_face_noCamera), Toast.LENGTH_SHORT).show();
                return;
            }
            manager.openCamera(cameraId, mStateCallback, mBackgroundHandler);
        } catch (CameraAccessException e) {
            mCameraOpenCloseLock.release();
            e.printStackTrace();
        }
    }

    /**
     * 优先前置摄像头，没有则用第一个
     */
    private String chooseCamera(CameraManager manager) throws CameraAccessException {
        String[] ids = manager.getCameraIdList();
        for (String id : ids) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                return id;
            }
        }
        return ids.length > 0 ? ids[0] : null;
    }

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            mCameraDevice = camera;
            startPreview();
            mCameraOpenCloseLock.release();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            if (mCameraDevice == null) {
                mCameraOpenCloseLock.release();
            }
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            if (mCameraDevice == null) {
                mCameraOpenCloseLock.release();
            }
            camera.close();
            mCameraDevice = null;
        }
    };

    private void startPreview() {
        SurfaceTexture texture = mBinding.tvCameraFace.getSurfaceTexture();
        if (texture == null || mCameraDevice == null) {
            return;
        }
        texture.setDefaultBufferSize(mBinding.tvCameraFace.getWidth(), mBinding.tvCameraFace.getHeight());
        Surface surface = new Surface(texture);
        try {
            final CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            mCameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    if (mCameraDevice == null) {
                        return;
                    }
                    mCaptureSession = session;
                    builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                    try {
                        session.setRepeatingRequest(builder.build(), null, mBackgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    runOnUiThread(() -> Toast.makeText(Camera2FaceActivity.this,
                            getString(R.string.module_app_home_temperature_face_noCamera), Toast.LENGTH_SHORT).show());
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void closeCamera() {
        mCameraOpenCloseLock.acquireUninterruptibly();
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        mCameraOpenCloseLock.release();
    }

    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("Camera2Face");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (mBackgroundThread != null) {
            mBackgroundThread.quitSafely();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mBackgroundHandler != null) {
                    openCamera();
                }
            } else {
                mPermissionDenied = true;
                Toast.makeText(this, getString(R.string.module_app_home_temperature_face_needCamera), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
