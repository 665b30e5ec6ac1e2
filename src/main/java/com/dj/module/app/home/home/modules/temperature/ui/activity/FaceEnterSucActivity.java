package com.dj.module.app.home.home.modules.temperature.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.BitmapUtil;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityFaceEnterSucBinding;

/**
 * 人脸录入成功：显示录入的照片（FaceSucDialog 存在 "face_enter_suc_bitmap"），可重新录入
 */
public class FaceEnterSucActivity extends AppBaseActivity {

    private ActivityFaceEnterSucBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(getString(R.string.module_app_home_temperature_face_title));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_face_enter_suc);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);

        String cacheImage = SharePreferenceUtils.getString(this, "face_enter_suc_bitmap", null);
        if (cacheImage != null) {
            Bitmap bitmap = BitmapUtil.stringtoBitmap(cacheImage);
            if (bitmap != null) {
                mBinding.ivFaceEnterSuc.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * 重新录入
     */
    public void cliclAgain(View view) {
        ARouter.getInstance().build("/moduleAppHome/Camera2FaceActivity").navigation();
        finish();
    }
}
