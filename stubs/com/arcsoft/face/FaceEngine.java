/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): a plain engine with no native library and
 * no licence. Activation fails (activeOnline returns MERR_ASF_NOT_ACTIVATED, there is no
 * activation file), init returns MERR_ASF_NOT_ACTIVATED, and detection on an engine that is not
 * initialised finds no face and returns MERR_BAD_STATE, so the project's code takes its
 * "engine not active" / "no face" paths.
 */
package com.arcsoft.face;

import android.content.Context;
import android.os.Build;

import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.arcsoft.face.enums.RuntimeABI;

import java.util.List;

public class FaceEngine {
    public static final int CP_PAF_BGR24 = 0x201;

    private boolean mInitialized;

    public static int activeOnline(Context context, String appId, String sdkKey) {
        if (context == null || appId == null || sdkKey == null) {
            return ErrorInfo.MERR_INVALID_PARAM;
        }
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public static int getActiveFileInfo(Context context, ActiveFileInfo activeFileInfo) {
        if (context == null || activeFileInfo == null) {
            return ErrorInfo.MERR_INVALID_PARAM;
        }
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public static int getVersion(VersionInfo versionInfo) {
        if (versionInfo == null) {
            return ErrorInfo.MERR_INVALID_PARAM;
        }
        versionInfo.set("stand-in", "", "");
        return ErrorInfo.MOK;
    }

    public static RuntimeABI getRuntimeABI() {
        String abi = Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        if (abi.startsWith("arm64")) {
            return RuntimeABI.ANDROID_ABI_ARM64;
        }
        if (abi.startsWith("armeabi")) {
            return RuntimeABI.ANDROID_ABI_ARM32;
        }
        return RuntimeABI.ANDROID_ABI_UNSUPPORTED;
    }

    public int init(Context context, DetectMode detectMode, DetectFaceOrientPriority priority, int scale,
                    int maxFaceNum, int combinedMask) {
        if (context == null || detectMode == null || priority == null) {
            return ErrorInfo.MERR_INVALID_PARAM;
        }
        mInitialized = false;
        return ErrorInfo.MERR_ASF_NOT_ACTIVATED;
    }

    public int unInit() {
        mInitialized = false;
        return ErrorInfo.MOK;
    }

    public int detectFaces(byte[] data, int width, int height, int format, List<FaceInfo> faceInfoList) {
        if (data == null || faceInfoList == null) {
            return ErrorInfo.MERR_INVALID_PARAM;
        }
        faceInfoList.clear();
        return mInitialized ? ErrorInfo.MOK : ErrorInfo.MERR_BAD_STATE;
    }

    public int extractFaceFeature(byte[] data, int width, int height, int format, FaceInfo faceInfo, FaceFeature feature) {
        if (data == null || faceInfo == null || feature == null) {
            return ErrorInfo.MERR_INVALID_PARAM;
        }
        return ErrorInfo.MERR_BAD_STATE;
    }

    /** Compares two features; an engine that is not initialised (always, in the stand-in) cannot. */
    public int compareFaceFeature(FaceFeature feature1, FaceFeature feature2, FaceSimilar faceSimilar) {
        if (feature1 == null || feature2 == null || faceSimilar == null) {
            return ErrorInfo.MERR_INVALID_PARAM;
        }
        faceSimilar.setScore(0f);
        return ErrorInfo.MERR_BAD_STATE;
    }
}
