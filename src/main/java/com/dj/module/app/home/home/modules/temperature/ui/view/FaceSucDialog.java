/*
 * Shows a full-screen preview of a captured face bitmap with a confirm action and a retake action,
 * which the layout calls through data binding. showDialog builds the instance and keeps it in a
 * static field. onCreate inflates the binding, hands the dialog to the layout and sets the image.
 * Confirm saves the bitmap as a string in shared preferences, routes to the success screen, closes
 * the dialog and removes the host activity from ActivityManager, while retake only closes the
 * dialog. Both paths close through dialogDismiss, which dismisses the static instance and clears
 * it.
 */
package com.dj.module.app.home.home.modules.temperature.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.BitmapUtil;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityFaceSucDialogBinding;

public class FaceSucDialog extends Dialog {

    /**
     * Holds the instance created by showDialog; onCreate sets its content and dialogDismiss
     * dismisses it and sets it back to null.
     */
    private static FaceSucDialog dialog = null;
    private Bitmap bitmap;
    private Activity activity;
    private ActivityFaceSucDialogBinding mBinding;

    public static void showDialog(Activity activity, Bitmap bitmap){
        // A finishing activity gets no dialog, because the dialog's window is tied to that
        // activity.
        if (activity.isFinishing()){
            return;
        }
        dialog = new FaceSucDialog(activity,bitmap);
        dialog.show();
        // Applied after show, so tapping outside does not cancel the dialog and the two buttons
        // are the way to close it.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The only constructor that stores the activity and bitmap, which onCreate and both click
     * handlers read; it also applies the full-screen dialog theme.
     */
    public FaceSucDialog(Activity activity, Bitmap bitmap){
        super(activity, R.style.faceSucDialog_screen);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    public FaceSucDialog(@NonNull Context context) {
        super(context);
    }

    public FaceSucDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
    }

    protected FaceSucDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context,cancelable,cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the bound root becomes the whole content; setDialog lets
        // the layout call clickDetermine and clickPhotoAgain.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.activity_face_suc_dialog, null, false);
        mBinding.setDialog(this);
        mBinding.ivItemFace.setImageBitmap(bitmap);
        dialog.setContentView(mBinding.getRoot());

    }

    public void clickDetermine(View view){
        // The bitmap is kept as a string under "face_enter_suc_bitmap"; the navigation below
        // passes no extras alongside it.
        String cacheImage = BitmapUtil.bitmapToString(bitmap);
        SharePreferenceUtils.putString(activity,"face_enter_suc_bitmap",cacheImage);
        ARouter.getInstance().build("/moduleAppHome/FaceEnterSucActivity").navigation();
        dialogDismiss();
        // The activity is removed from the manager only after dismissDialog has run, while the
        // activity is still not finishing.
        ActivityManager.getInstance().removeActivity(activity);

    }

    public void clickPhotoAgain(View view){
        dialogDismiss();
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are changed after super.show(). Top gravity, MATCH_PARENT in both
        // directions and zero decor padding make the dialog fill the screen.
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        windowManager.gravity = Gravity.TOP;
        windowManager.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowManager.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(windowManager);
    }

    private void dialogDismiss() {
        // When the activity is finishing, nothing is dismissed and the static reference stays set.
        if (activity.isFinishing()){
            return;
        }
        // Acts on the static instance, not on this. The null and isShowing checks make a second
        // call do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
