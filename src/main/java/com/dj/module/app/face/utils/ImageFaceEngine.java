/*
 * Extracts a face feature from one bitmap using a short-lived ArcSoft engine in image mode.
 * extractFaceFeature initializes the engine, runs processImage, then uninitializes it, so
 * faceEngine and faceEngineCode hold state only for the span of one call. processImage converts
 * the bitmap to BGR24 and detects faces. It returns a feature only when exactly one face is found
 * and extraction succeeds; every other path returns null.
 */
package com.dj.module.app.face.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.arcsoft.face.ErrorInfo;
import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.arcsoft.face.FaceInfo;
import com.arcsoft.face.VersionInfo;
import com.arcsoft.face.enums.DetectFaceOrientPriority;
import com.arcsoft.face.enums.DetectMode;
import com.arcsoft.imageutil.ArcSoftImageFormat;
import com.arcsoft.imageutil.ArcSoftImageUtil;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.L;

import java.util.ArrayList;
import java.util.List;

public class ImageFaceEngine {

	private static final String TAG = "ImageFaceEngine";

	private FaceEngine faceEngine;
	/**
	 * faceEngine is null before initEngine and again after unInitEngine, so processImage called
	 * outside extractFaceFeature returns null.
	 */
	private int faceEngineCode = -1;

	private void initEngine() {
		// 以图片模式初始化引擎
		faceEngine = new FaceEngine();
		Activity activity = ActivityManager.getInstance().getActivity();
		faceEngineCode = faceEngine.init(activity,
				DetectMode.ASF_DETECT_MODE_IMAGE,
				DetectFaceOrientPriority.ASF_OP_ALL_OUT,
				16,
				10,
				189);

		VersionInfo version=new VersionInfo();
		FaceEngine.getVersion(version);
		Log.i(TAG, "initEngine: init: "+faceEngineCode+"  version:"+version);

		// A failed init is only logged; processImage then sees the stored code and returns null.
		if (faceEngineCode != ErrorInfo.MOK) L.e("FaceEngine", "init error");
	}

	public FaceFeature extractFaceFeature(Bitmap bitmap){
		// Init and uninit bracket each extraction, so each call pays the engine setup cost.
		initEngine();
		FaceFeature feature = processImage(bitmap);
		unInitEngine();
		return feature;
	}

	private void unInitEngine() {

		if (faceEngine != null) {
			faceEngineCode = faceEngine.unInit();
			faceEngine = null;
			Log.i(TAG, "unInitEngine: " + faceEngineCode);
		}
	}

	public FaceFeature processImage(Bitmap bmp){

		// Alignment runs before the checks, and a null aligned bitmap makes the method return
		// null.
		Bitmap bitmap = ArcSoftImageUtil.getAlignedBitmap(bmp, true);
		SpannableStringBuilder strInfo = new SpannableStringBuilder();

		if (faceEngineCode != ErrorInfo.MOK) {
			return null;
		}

		if (bitmap == null) {
			return null;
		}
		if (faceEngine == null) {
			return null;
		}

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		long nv21Start = System.currentTimeMillis();

		// The buffer is sized from the aligned bitmap, the same width and height that detection
		// and extraction receive.
		byte[] bgr24 = ArcSoftImageUtil.createImageData(bitmap.getWidth(), bitmap.getHeight(),
			ArcSoftImageFormat.BGR24);
		int transformCode = ArcSoftImageUtil.bitmapToImageData(bitmap, bgr24, ArcSoftImageFormat.BGR24);
		// A nonzero conversion code aborts with null.
		if (transformCode != 0) {
			Log.e(TAG, "transform failed, code is " + transformCode);
			return null;
		}

		List<FaceInfo> faceInfoList = new ArrayList<>();

		long detectStart = System.currentTimeMillis();

		faceEngine.detectFaces(bgr24, width, height, FaceEngine.CP_PAF_BGR24, faceInfoList);

		// Only exactly one detected face proceeds. Example: a photo with two faces, or with none,
		// returns null.
		if(faceInfoList.size() == 1){
			FaceFeature[] faceFeature = new FaceFeature[faceInfoList.size()];
			int[] extractFaceFeatureCode=new int[faceInfoList.size()];
			for (int i = 0; i < faceInfoList.size(); i++) {
				faceFeature[i] = new FaceFeature();
				long start = System.currentTimeMillis();
				extractFaceFeatureCode[i] = faceEngine.extractFaceFeature(bgr24, width, height, FaceEngine.CP_PAF_BGR24, faceInfoList.get(i), faceFeature[i]);
				// A code of 0 means extraction succeeded; with a single face, the loop body runs
				// once.
				if (extractFaceFeatureCode[i]==0){
					return faceFeature[i];
				}
			}
		}
		return null;
	}
}
