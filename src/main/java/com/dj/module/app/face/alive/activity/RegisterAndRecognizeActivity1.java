/*
 * Subclass that keeps all the face capture behaviour of RegisterAndRecognizeActivity and adds two
 * static entry points. Each first activates the face engine through FaceUtils.activeEngine. On
 * success it builds the route with typeInt and userid and then calls onComplete. On failure only
 * onError is called. If the launching activity is finishing by the time activation succeeds,
 * neither callback runs.
 */
package com.dj.module.app.face.alive.activity;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.face.models.DetectorType;
import com.dj.module.app.face.utils.FaceUtils;

/**
 * 签到用的人脸录入 / 验证页面（/common/alive_face_detector1）
 * 先激活人脸引擎再进入页面：激活失败时回调 onError，由调用方直接签到
 */
public class RegisterAndRecognizeActivity1 extends RegisterAndRecognizeActivity {

    /**
     * 验证请求码，与签到页面 navigation(activity, 4) 一致
     */
    private static final int REQUEST_CODE_VERIFY = 4;

    /**
     * 人脸引擎激活结果
     */
    public interface EngineActive {
        /**
         * 引擎已激活并已进入人脸页面
         *
         * @param type 进入的人脸类型 DetectorType.getType()
         */
        void onComplete(Integer type);

        /**
         * 引擎激活失败（或缺少人脸库），未进入人脸页面
         */
        void onError();
    }

    /**
     * 激活引擎后进入人脸录入
     */
    public static void navigationEntry(FragmentActivity activity, String userId, EngineActive engineActive) {
        FaceUtils.activeEngine(actived -> {
            if (!actived) {
                if (engineActive != null) engineActive.onError();
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            // Entry is started without a request code, so the caller gets no activity result from
            // it.
            ARouter.getInstance().build("/common/alive_face_detector1")
                    .withInt("typeInt", DetectorType.Entering.getType())
                    .withString("userid", userId)
                    .navigation(activity);
            // onComplete runs right after navigation is requested, before any face result exists.
            if (engineActive != null) engineActive.onComplete(DetectorType.Entering.getType());
        });
    }

    /**
     * 激活引擎后进入人脸验证
     */
    public static void navigationVerify(FragmentActivity activity, String userId, EngineActive engineActive) {
        FaceUtils.activeEngine(actived -> {
            if (!actived) {
                if (engineActive != null) engineActive.onError();
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            // A request code starts the page for a result, which reaches the caller's
            // onActivityResult with code 4.
            ARouter.getInstance().build("/common/alive_face_detector1")
                    .withInt("typeInt", DetectorType.Verify.getType())
                    .withString("userid", userId)
                    .navigation(activity, REQUEST_CODE_VERIFY);
            if (engineActive != null) engineActive.onComplete(DetectorType.Verify.getType());
        });
    }
}
