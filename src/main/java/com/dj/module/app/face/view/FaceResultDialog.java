/*
 * Full-screen result dialog for face verification (Verify) or enrollment (Entering). It shows the
 * captured image on success and a failure picture otherwise. onCreate fills the texts and starts a
 * 5.5 s countdown. Its expiry, like the confirm button, runs dealDailogDismiss, which either calls
 * a FaceResultCallBack or posts LiveDataBus events and dismisses. The static dialog field holds
 * the most recently shown instance, and dialogDismiss and the dismiss listener act on it.
 * mIsClickSureOrNot and isEndCountDown tell the dismiss listener whether the outcome was already
 * handled; if not, it asks for a retry.
 */
package com.dj.module.app.face.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.face.R;
import com.dj.module.app.face.databinding.DialogModuleAppFaceResultBinding;
import com.dj.module.app.face.models.DetectorType;

/**
 * 考勤失败、成功弹框
 */

public class FaceResultDialog extends Dialog {
    /**
     * Shared across instances; the show helpers assign it before show(), so the dismiss listener
     * in onCreate lands on the instance just created.
     */
    private static FaceResultDialog dialog;
    private DetectorType type;
    private Boolean suc;
    private Bitmap bitmap;
    private Activity activity;
    private DialogModuleAppFaceResultBinding mBinding;
    private String topTitle , bottomTitle, bottomCancel,bottomDetermine;
    private int recLen = 5;
    /**
     * Set by either button so the dismiss listener does not also request a retry.
     */
    private boolean mIsClickSureOrNot;
    private int rotate;
    /**
     * Applied together with rotate to the image view only in the success branches.
     */
    private float scaleY;

    private FaceResultCallBack callBack;


    /**
     * Started in willStartActivity; every place that cancels it also nulls it, so it is cancelled
     * at most once.
     */
    public CountDownTimer timer = null;
    /**
     * Set only after onFinish has run dealDailogDismiss, so it is still false while that call
     * dismisses the dialog.
     */
    public boolean isEndCountDown;

    public FaceResultDialog(@NonNull Activity activity, DetectorType type, Boolean suc, Bitmap bitmap, int rotate,float scaleY) {
        super(activity, R.style.dialog_screen);
        Bitmap dstbmp = bitmap;
        // A rotation of 90 gets a vertically mirrored copy (scale 1, -1) of the bitmap; any other
        // value keeps the original, and a null bitmap stays null.
        if(rotate == 90 && bitmap !=null){
            Matrix matrix = new Matrix();
            matrix.postScale(1f,-1f);   //镜像翻转 y轴进行翻转
            dstbmp = Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
        }
        this.activity = activity;
        this.type = type;
        this.suc = suc;
        this.bitmap = dstbmp;
        this.rotate = rotate;
        this.scaleY = scaleY;
    }

    public FaceResultDialog(@NonNull Context context) {
        super(context);
    }

    public FaceResultDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public FaceResultDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Like showDialog but also registers the callback. The callback is assigned after show(),
     * which has already run onCreate, so only later button, timer and dismiss handlers read it. If
     * the activity is finishing nothing is shown and the current static dialog, possibly null or
     * stale, is returned.
     */
    public static FaceResultDialog showALiveDialog(Activity activity, DetectorType type, Boolean suc, Bitmap bitmap, int rotate, float scaleY, FaceResultCallBack callBack) {
        if (!activity.isFinishing()) {
            dialog = new FaceResultDialog(activity, type, suc, bitmap, rotate,scaleY);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.callBack = callBack;
        }
        return dialog;
    }

    /**
     * Without a callback, outcomes are reported only through LiveDataBus events.
     */
    public static FaceResultDialog showDialog(Activity activity, DetectorType type, Boolean suc, Bitmap bitmap, int rotate, float scaleY) {
        if (!activity.isFinishing()) {
            dialog = new FaceResultDialog(activity, type, suc, bitmap, rotate,scaleY);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_module_app_face_result, null, false);
        // Hands this dialog to the data-binding layout, which can read the title fields and call
        // the click handlers.
        mBinding.setHandle(this);

        // Each branch picks texts, sets the image and starts the countdown; only entering success
        // keeps the cancel button and sets bottomCancel. type is set only by the six-argument
        // constructor, so an instance made with another constructor reaches this switch with a
        // null type and throws.
        switch (type) {
            case Verify:
                if (suc) {
                    mBinding.btBottomCancel.setVisibility(View.GONE);
                    topTitle = activity.getString(R.string.module_app_face_result_suc_title);
                    bottomTitle = activity.getString(R.string.module_app_face_result_suc_desc);
                    bottomDetermine = activity.getString(R.string.module_app_face_result_bottomDetermine5s);
                    mBinding.faceImgView.setScaleY(scaleY) ;
                    mBinding.faceImgView.setRotation(rotate) ;
                    mBinding.faceImgView.setImageBitmap(bitmap);
                    DataStatics.setDataStatics("face_varify_suc");
                    willStartActivity(this, DetectorType.Verify, suc);
                } else {
                    mBinding.btBottomCancel.setVisibility(View.GONE);
                    topTitle = activity.getString(R.string.module_app_face_result_varify_fail_title);
                    bottomTitle = activity.getString(R.string.module_app_face_result_fail_desc);
                    bottomDetermine = activity.getString(R.string.module_app_face_result_bottomDetermine5s);
                    mBinding.faceImgView.setImageResource(R.mipmap.face_fail);
                    DataStatics.setDataStatics("face_varify_timeout");
                    willStartActivity(this, DetectorType.Verify, suc);
                }
                break;
            case Entering:
                if (suc) {
                    topTitle = activity.getString(R.string.module_app_face_result_suc_title);
                    bottomTitle = activity.getString(R.string.module_app_face_result_enter_suc_desc);
                    bottomCancel = activity.getString(R.string.module_app_face_result_renew_desc);
                    bottomDetermine = activity.getString(R.string.module_app_face_result_bottomDetermine5s);
                    mBinding.faceImgView.setScaleY(scaleY) ;
                    mBinding.faceImgView.setRotation(rotate) ;
                    mBinding.faceImgView.setImageBitmap(bitmap);
                    DataStatics.setDataStatics("face_enter_suc");
                    willStartActivity(this, DetectorType.Entering, suc);
                } else {
                    mBinding.btBottomCancel.setVisibility(View.GONE);
                    topTitle = activity.getString(R.string.module_app_face_result_enter_fail_title);
                    bottomTitle = activity.getString(R.string.module_app_face_result_enter_fail_desc);
                    bottomDetermine = activity.getString(R.string.module_app_face_result_bottomDetermine5s);
                    mBinding.faceImgView.setImageResource(R.mipmap.face_fail);
                    DataStatics.setDataStatics("face_enter_timeout");
                    willStartActivity(this, DetectorType.Entering, suc);
                }
                break;
        }

        Display d = activity.getWindowManager().getDefaultDisplay();
        int  width=d.getWidth();
        int  height=d.getHeight();
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(width,height);
        setContentView(mBinding.getRoot());
        // Registered on the static dialog, which is this instance when created through the show
        // helpers. A dismissal explained neither by a button nor by the finished countdown, such
        // as a back press, cancels the timer and asks the callback to retry.
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isEndCountDown) {//还未进行倒计时并且取消了
                    if (!mIsClickSureOrNot) {
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        if (callBack != null) {
							callBack.retryEnter();
						}
                    }
                }
            }
        }) ;
    }

    /**
     * Resets both flags and replaces any running timer, then counts 5500 ms in 1000 ms ticks. The
     * extra 500 ms keeps the first tick at 5 whole seconds (5500/1000) even when it arrives
     * slightly late; with 5000 it would read 4.
     */
    private void willStartActivity(FaceResultDialog faceResultDialog, DetectorType type, Boolean suc) {
        isEndCountDown = false;
        mIsClickSureOrNot = false;
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(5500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                faceResultDialog.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The label is the string resource looked up by name, then the whole
                        // seconds left, then "s)".
                        String time = ResUtils.getString(activity,"module_app_face_result_bottomDetermine");
                        time = time + millisUntilFinished / 1000 + "s)";
                        faceResultDialog.mBinding.btBottomComfirm.setText(time);
                    }
                });
            }

            @Override
            public void onFinish() {
                // If the activity is already finishing the outcome is not dispatched, though
                // isEndCountDown is still set.
                if (!activity.isFinishing()) {//最后关闭activity
                    FaceResultDialog.this.dealDailogDismiss();
                }
                isEndCountDown = true;

            }
        }.start();

    }

    @Override
    public void show() {
        // Stretches the window to full width and height, anchored at the top with no decor
        // padding, every time show is called.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }


    /**
     * confirm is called for a successful result; retryEnter for a failure, the cancel button, or
     * an unexplained dismissal.
     */
    public static interface FaceResultCallBack {
        void confirm();

        void retryEnter();
    }

    /**
     * Stops the countdown and marks the click before taking the same path as countdown expiry.
     */
    public void clickComfirmBtn(View view) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mIsClickSureOrNot = true;
        this.dealDailogDismiss();
    }

    /**
     * Requests a new attempt: through the callback if set, otherwise a FACE_CAMERA_RESTART_EVENT
     * carrying code 1032 on LiveDataBus.
     */
    public void clickCancelBtn(View view) {
        mIsClickSureOrNot = true;
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        dialogDismiss();
        if (callBack == null) {
            LiveDataBus.get().with("FACE_CAMERA_RESTART_EVENT", MessageModel.class).postValue(new MessageModel(1032));
        } else {
            this.callBack.retryEnter();
        }
    }


    /**
     * On success without a callback it posts a camera-release event (1014) and a verify or
     * register result event, dismisses, and removes the activity from ActivityManager; with a
     * callback it only calls confirm and does not dismiss here. On failure it dismisses first,
     * then restarts the camera by event or calls retryEnter.
     */
    void dealDailogDismiss() {
        switch (type) {
            case Verify:
                if (suc) {
                    if (callBack == null) {
                        LiveDataBus.get().with("FACE_CAMERA_RELEASE_EVENT", MessageModel.class).postValue(new MessageModel(1014));
                        LiveDataBus.get().with("Face_Varify_Even", MessageModel.class).postValue(new MessageModel(4, "success"));
                        dialogDismiss();
                        ActivityManager.getInstance().removeActivity(activity);

                    } else {
                        this.callBack.confirm();
                    }
                } else {
                    dialogDismiss();
                    if (callBack == null) {
                        LiveDataBus.get().with("FACE_CAMERA_RESTART_EVENT", MessageModel.class).postValue(new MessageModel(1032));
                    } else {
                        this.callBack.retryEnter();
                    }
                }
                break;
            case Entering:
                if (suc) {
                    if (callBack == null) {
                        LiveDataBus.get().with("FACE_CAMERA_RELEASE_EVENT", MessageModel.class).postValue(new MessageModel(1014));
						LiveDataBus.get().with("Face_Register_Even", MessageModel.class).postValue(new MessageModel(1014));
                        dialogDismiss();
                        ActivityManager.getInstance().removeActivity(activity);

                    } else {

                        this.callBack.confirm();
                    }
                } else {
                    dialogDismiss();
                    if (callBack == null) {

						LiveDataBus.get().with("FACE_CAMERA_RESTART_EVENT", MessageModel.class).postValue(new MessageModel(1032));
                    } else {
                        this.callBack.retryEnter();
                    }
                }
                break;
        }
    }


    /**
     * Acts on the static dialog, not necessarily this instance, and clears it so a second call
     * does nothing; it is skipped while the activity is finishing.
     */
    private void dialogDismiss() {
        if (!activity.isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

    }


    public DetectorType getType() {
        return type;
    }

    /**
     * Changing type after onCreate only changes which branch dealDailogDismiss takes; the texts
     * and image already chosen stay.
     */
    public void setType(DetectorType type) {
        this.type = type;
    }

    public Boolean getSuc() {
        return suc;
    }

    public void setSuc(Boolean suc) {
        this.suc = suc;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public DialogModuleAppFaceResultBinding getmBinding() {
        return mBinding;
    }

    public void setmBinding(DialogModuleAppFaceResultBinding mBinding) {
        this.mBinding = mBinding;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public String getBottomDetermine() {
        return bottomDetermine;
    }

    public void setBottomDetermine(String bottomDetermine) {
        this.bottomDetermine = bottomDetermine;
    }

    public String getBottomCancel() {
        return bottomCancel;
    }

    public void setBottomCancel(String bottomCancel) {
        this.bottomCancel = bottomCancel;
    }
}
