/*
 * Shows the face photo saved by the camera screen, uploads it through FaceSubmitViewModel when the
 * user confirms, and reacts to the result arriving on a LiveDataBus channel. onCreate decodes the
 * saved file once into mBitmap. clickDetermine checks that the file and bitmap still exist, shows
 * a loading dialog and starts the request. The observer set up in initEven is tied to this
 * activity's lifecycle: it hides the dialog on message 1085 and then shows either FaceSucDialog
 * with the same bitmap or a toast. clickPhotoAgain reopens the camera route and closes this
 * screen.
 */
package com.dj.module.app.home.home.modules.temperature.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityFaceSubmitBinding;
import com.dj.module.app.home.home.modules.temperature.ui.view.FaceSucDialog;
import com.dj.module.app.home.home.modules.temperature.viewmodel.FaceSubmitViewModel;

import java.io.File;

/**
 * 人脸照片确认：显示刚拍的照片，确定则上传到测温服务器，成功后弹出 FaceSucDialog；重拍回到拍照页
 */
public class FaceSubmitActivity extends AppBaseActivity {

    private ActivityFaceSubmitBinding mBinding;
    private FaceSubmitViewModel viewModel;
    private File mFile;
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(getString(R.string.module_app_home_temperature_face_title));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_face_submit);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(FaceSubmitViewModel.class);

        // The path comes from Camera2FaceActivity, so both screens agree on where the photo is
        // kept. If no file is there, mBitmap stays null and confirming shows the photo-failed
        // toast.
        mFile = Camera2FaceActivity.getFacePhotoFile(this);
        if (mFile.exists()) {
            mBitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath());
            mBinding.ivFaceSubmit.setImageBitmap(mBitmap);
        }
        initEven();
    }

    private void initEven() {
        // 1085：obj 为空表示录入成功，否则是错误信息
        LiveDataBus.get().with("MODULE_APP_HOME_FACESUBMIT_EVEB", MessageModel.class).observe(this, model -> {
            // Other message codes on this channel are ignored by this screen.
            if (model.what == 1085) {
                dismissLoadingDialog();
                if (model.obj == null) {
                    FaceSucDialog.showDialog(this, mBitmap);
                } else {
                    // Any non-null obj is cast to String for the toast text.
                    Toast.makeText(this, (String) model.obj, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void clickDetermine(View view) {
        if (mFile == null || !mFile.exists() || mBitmap == null) {
            Toast.makeText(this, getString(R.string.module_app_home_temperature_face_photoFail), Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingDialog();
        // The upload name is the user number plus ".jpg"; for example, user number 2019001 gives
        // "2019001.jpg".
        viewModel.requestAddperson(mFile, UserMgr.getUserNum() + ".jpg", "image");
    }

    public void clickPhotoAgain(View view) {
        ARouter.getInstance().build("/moduleAppHome/Camera2FaceActivity").navigation();
        finish();
    }
}
