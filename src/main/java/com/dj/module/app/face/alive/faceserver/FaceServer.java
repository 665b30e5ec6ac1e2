/*
 * Keeps one ArcSoft FaceEngine in image mode behind a singleton and stores the face library as
 * files under the app's files directory. init must succeed before registerBgr24 or compareBgr24,
 * which otherwise return false or null; unInit releases the engine, so a later init builds a new
 * one. Registration writes the raw feature bytes of the first detected face to a file named after
 * the user, plus a JPEG of the frame. Comparison reads that file back and scores it against a
 * fresh extraction. The library operations lock the instance, so they run one at a time.
 */
package com.dj.module.app.face.alive.faceserver;

import android.content.Context;
import android.graphics.Bitmap;

import com.arcsoft.face.ErrorInfo;
import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceInfo;
import com.arcsoft.face.FaceSimilar;
import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.common.module.util.util.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 人脸库：注册的人脸特征保存在 ROOT_PATH/register/features/用户名，
 * 注册时的人脸图片保存在 ROOT_PATH/register/imgs/用户名.jpg
 */
public class FaceServer {
    private static final String TAG = "FaceServer";

    public static final String SAVE_IMG_DIR = "register" + File.separator + "imgs";
    private static final String SAVE_FEATURE_DIR = "register" + File.separator + "features";
    private static final String IMG_SUFFIX = ".jpg";

    /**
     * 人脸库根目录，init 时设为应用的 files 目录
     */
    public static String ROOT_PATH;

    private static FaceServer faceServer = null;

    private FaceEngine faceEngine = null;
    private boolean isProcessing = false;

    public static FaceServer getInstance() {
        if (faceServer == null) {
            synchronized (FaceServer.class) {
                if (faceServer == null) {
                    faceServer = new FaceServer();
                }
            }
        }
        return faceServer;
    }

    /**
     * 初始化人脸引擎（图片模式）
     *
     * @return 是否初始化成功
     */
    public synchronized boolean init(Context context) {
        // A second init while an engine exists returns true without reinitialising; a null context
        // with no engine returns false.
        if (faceEngine == null && context != null) {
            initRootPath(context);
            faceEngine = new FaceEngine();
            int engineCode = faceEngine.init(context, DetectMode.ASF_DETECT_MODE_IMAGE,
                    DetectFaceOrientPriority.ASF_OP_ALL_OUT, 16, 10, 189);
            if (engineCode != ErrorInfo.MOK) {
                // A failed init leaves faceEngine null, so every later register or compare call
                // rejects its input until init succeeds.
                faceEngine = null;
                L.e(TAG, "init failed, code is: " + engineCode);
                return false;
            }
            return true;
        }
        return faceEngine != null;
    }

    /**
     * 释放人脸引擎
     */
    public synchronized void unInit() {
        if (faceEngine != null) {
            faceEngine.unInit();
            faceEngine = null;
        }
    }

    /**
     * 用 BGR24 图像数据注册人脸：取第一张人脸的特征保存到人脸库，同时保存图片
     *
     * @return 是否注册成功
     */
    public boolean registerBgr24(Context context, byte[] bgr24, int width, int height, String name) {
        synchronized (this) {
            // The buffer must hold exactly 3 bytes per pixel, e.g. 640 × 480 needs 921600 bytes,
            // and the width must be a multiple of 4.
            if (faceEngine == null || context == null || bgr24 == null || width % 4 != 0
                    || bgr24.length != width * height * 3 || name == null) {
                L.e(TAG, "registerBgr24: invalid params");
                return false;
            }
            initRootPath(context);
            FaceFeature faceFeature = extractFeature(bgr24, width, height);
            if (faceFeature == null) {
                return false;
            }
            File featureDir = new File(ROOT_PATH + File.separator + SAVE_FEATURE_DIR);
            File imgDir = new File(ROOT_PATH + File.separator + SAVE_IMG_DIR);
            if (!featureDir.exists() && !featureDir.mkdirs()) {
                return false;
            }
            if (!imgDir.exists() && !imgDir.mkdirs()) {
                return false;
            }
            // Files are named by the user name and opened without append, so registering the same
            // name again replaces both the feature and the image.
            try {
                //保存特征
                try (FileOutputStream featureOut = new FileOutputStream(new File(featureDir, name))) {
                    featureOut.write(faceFeature.getFeatureData());
                }
                //保存人脸图片
                Bitmap bitmap = bgr24ToBitmap(bgr24, width, height);
                try (FileOutputStream imgOut = new FileOutputStream(new File(imgDir, name + IMG_SUFFIX))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, imgOut);
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * 用 BGR24 图像数据和人脸库中 name 的特征比对
     *
     * @return 比对结果，图中无人脸或 name 未注册时为 null
     */
    public CompareResult compareBgr24(Context context, byte[] bgr24, int width, int height, String name) {
        synchronized (this) {
            // Returns null before any file access when the engine is missing or an argument is
            // null.
            if (faceEngine == null || context == null || bgr24 == null || name == null || isProcessing) {
                return null;
            }
            initRootPath(context);
            File featureFile = new File(ROOT_PATH + File.separator + SAVE_FEATURE_DIR, name);
            // No feature file means the name was never registered or was deleted; this is reported
            // as null, like a frame with no face.
            if (!featureFile.isFile()) {
                return null;
            }
            isProcessing = true;
            try {
                FaceFeature faceFeature = extractFeature(bgr24, width, height);
                if (faceFeature == null) {
                    return null;
                }
                // The file holds the raw feature bytes written by registerBgr24; the loop reads
                // until the buffer is full or the stream ends, since one read may return fewer
                // bytes.
                byte[] featureData = new byte[(int) featureFile.length()];
                try (FileInputStream in = new FileInputStream(featureFile)) {
                    int read = 0;
                    while (read < featureData.length) {
                        int n = in.read(featureData, read, featureData.length - read);
                        if (n < 0) {
                            break;
                        }
                        read += n;
                    }
                }
                FaceSimilar faceSimilar = new FaceSimilar();
                int code = faceEngine.compareFaceFeature(faceFeature, new FaceFeature(featureData), faceSimilar);
                if (code != ErrorInfo.MOK) {
                    return null;
                }
                // The score is returned whatever its value; pass or fail is left to the caller.
                return new CompareResult(name, faceSimilar.getScore());
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                isProcessing = false;
            }
        }
    }

    /**
     * 删除人脸库中所有人脸
     */
    public void clearAllFaces(Context context) {
        synchronized (this) {
            if (context == null) {
                return;
            }
            initRootPath(context);
            // Only the files inside the two directories are removed; the directories themselves
            // remain.
            deleteFiles(new File(ROOT_PATH + File.separator + SAVE_FEATURE_DIR));
            deleteFiles(new File(ROOT_PATH + File.separator + SAVE_IMG_DIR));
        }
    }

    /**
     * 删除人脸库中指定用户的人脸
     */
    public void cleanSpecificFace(Context context, String name) {
        synchronized (this) {
            if (context == null || name == null) {
                return;
            }
            initRootPath(context);
            // Delete results are ignored, so a name with no stored files is a silent no-op.
            new File(ROOT_PATH + File.separator + SAVE_FEATURE_DIR, name).delete();
            new File(ROOT_PATH + File.separator + SAVE_IMG_DIR, name + IMG_SUFFIX).delete();
        }
    }

    /**
     * Callers check faceEngine first; when several faces are found, only the first in the
     * detector's list is used.
     */
    private FaceFeature extractFeature(byte[] bgr24, int width, int height) {
        List<FaceInfo> faceInfoList = new ArrayList<>();
        int code = faceEngine.detectFaces(bgr24, width, height, FaceEngine.CP_PAF_BGR24, faceInfoList);
        if (code != ErrorInfo.MOK || faceInfoList.isEmpty()) {
            L.e(TAG, "detectFaces: no face, code is " + code);
            return null;
        }
        FaceFeature faceFeature = new FaceFeature();
        code = faceEngine.extractFaceFeature(bgr24, width, height, FaceEngine.CP_PAF_BGR24, faceInfoList.get(0), faceFeature);
        if (code != ErrorInfo.MOK) {
            L.e(TAG, "extractFaceFeature failed, code is " + code);
            return null;
        }
        return faceFeature;
    }

    private static void initRootPath(Context context) {
        // The first context to arrive fixes the root path; later ones are ignored.
        if (ROOT_PATH == null) {
            ROOT_PATH = context.getFilesDir().getAbsolutePath();
        }
    }

    private static Bitmap bgr24ToBitmap(byte[] bgr24, int width, int height) {
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length; i++) {
            int b = bgr24[i * 3] & 0xff;
            int g = bgr24[i * 3 + 1] & 0xff;
            int r = bgr24[i * 3 + 2] & 0xff;
            // Each pixel takes three bytes in B, G, R order and becomes opaque ARGB: bytes 0x10,
            // 0x20, 0x30 give 0xFF302010.
            colors[i] = 0xff000000 | (r << 16) | (g << 8) | b;
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            // Only direct children are deleted.
            for (File file : files) {
                file.delete();
            }
        }
    }
}
