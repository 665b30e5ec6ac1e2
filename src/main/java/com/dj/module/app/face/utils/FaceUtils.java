/*
 * Wraps ArcSoft face SDK activation and one-off feature extraction. activeEngine first checks that
 * three native libraries are present in the app's native library directory. It then activates
 * online on an IO thread and reports the outcome on the main thread through
 * FaceEngineActiveHandle. extractFaceFeature decodes an image file and hands it to a fresh
 * ImageFaceEngine. Both depend on ActivityManager returning a current activity to use as the
 * context.
 */
package com.dj.module.app.face.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.arcsoft.face.ActiveFileInfo;
import com.arcsoft.face.ErrorInfo;
import com.arcsoft.face.FaceEngine;
import com.arcsoft.face.FaceFeature;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.L;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class FaceUtils {


	public static FaceFeature extractFaceFeature(String imagePath){
		Bitmap bitmap = null;
		// The stream is closed by try-with-resources; any exception, such as a missing file,
		// returns null, the same result as no usable face.
		try (FileInputStream in = new FileInputStream(imagePath)) {
			bitmap = BitmapFactory.decodeStream(in);
			return new ImageFaceEngine().extractFaceFeature(bitmap);
		}catch (Exception e){
			return null;
		}
	}

	public static void activeEngine(FaceEngineActiveHandle handle) {
		/*
		 * 如果没有加载libs库 直接返回初始化激活失败
		 */
		if(!loadFacesoLib()){
			if (handle!=null)handle.activedEngine(false);
			return;
		}

		Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
			FaceEngine.getRuntimeABI();
			int activeCode = FaceEngine.activeOnline(ActivityManager.getInstance()
					.getActivity(),
					"YOUR_APP_ID",
					"YOUR_SDK_KEY");

			emitter.onNext(activeCode);
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Integer>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(Integer integer) {
						// Both success (0) and the already-activated code report true.
						if (integer ==0) {
							if (handle!=null) handle.activedEngine(true);
						} else if (integer ==ErrorInfo.MERR_ASF_ALREADY_ACTIVATED) {//90114
							if (handle!=null) handle.activedEngine(true);
						} else {
							if (handle!=null) handle.activedEngine(false);
						}
						//查看激活结果
						Activity activity = ActivityManager.getInstance().getActivity();
						ActiveFileInfo activeFileInfo=new ActiveFileInfo();
						int res = FaceEngine.getActiveFileInfo(activity,activeFileInfo);
						if (res == ErrorInfo.MOK) {
							Log.i("FaceEngine", activeFileInfo.toString());
						}
					}

					@Override
					public void onError(Throwable e) {
						if (handle !=null)
							handle.activedEngine(false);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	public static boolean loadFacesoLib() {
		boolean soFlag = checkSoFile(new String[]{"libarcsoft_face_engine.so","libarcsoft_face.so","libarcsoft_image_util.so"});
		if (!soFlag){
			L.e("Library not found");
		}
		return soFlag;
	}

	/**
	 * Returns false when the directory listing is null or empty.
	 */
	private static boolean checkSoFile(String[] soName) {
		Context context = ActivityManager.getInstance().getActivity();
		File dir = new File(context.getApplicationInfo().nativeLibraryDir);
		File[] files = dir.listFiles();
		if (files == null || files.length == 0) {
			return false;
		}
		List<String> soNames = new ArrayList<>();
		for (File file : files) {
			soNames.add(file.getName());
		}

		boolean result = true;
		for (String s : soName) {
			// The &= keeps false once any name is missing. Example: with only two of the three
			// libraries present, the result is false.
			result &= soNames.contains(s);
		}
		return result;
	}

	public interface FaceEngineActiveHandle{
		void activedEngine(boolean actived);
	}
}
