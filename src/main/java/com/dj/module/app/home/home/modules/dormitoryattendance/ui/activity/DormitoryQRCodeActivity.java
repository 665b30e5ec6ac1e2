/*
 * Shows a dormitory check-in QR code at full window brightness and keeps it current. On create it
 * requests a code from DormitoryQRCodeViewModel and observes the
 * MODULE_APP_HOME_DORMITORY_QRCODE_EVEB channel. A code model from that channel is drawn as a QR
 * image with the app logo, and error text is toasted. A pushed status either closes the page or
 * vibrates and requests a new code. The refresh button requests a new code the same way.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.QRCodeUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.network.retrofit.model.DormitoryQrCodeModel;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityDormitoryQrcodeBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.DormitoryQRCodeViewModel;

/**
 * 宿舍打卡二维码
 */
public class DormitoryQRCodeActivity extends AppBaseActivity {
    /**
     * ARouter.inject fills this in onCreate from the "QrCode" intent extra. It stays 0 when the
     * extra is absent.
     */
    int QrCode;

    private DormitoryQRCodeViewModel viewModel;
    private ActivityDormitoryQrcodeBinding mBinding;
    private DormitoryQrCodeModel dormitoryQrCodeModel;

    private Vibrator vibrator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject must run before anything reads QrCode.
        ARouter.getInstance().inject(this);

        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_dormitory_QRCode_title"));

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dormitory_qrcode);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);
        DataStatics.setDataStatics("dormitory_qr_code_page");
        viewModel = ViewModelProviders.of(this).get(DormitoryQRCodeViewModel.class);
        // The Vibrator is fetched once here and used by vibrate when a nonzero status is pushed.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        /**
         * 打开 app 亮度调到最大
         */
        setWindowBrightness(1.0f);

        initEven();
    }

    private void initEven() {
        viewModel.requestQrCode();
        LiveDataBus.get()
                .with("MODULE_APP_HOME_DORMITORY_QRCODE_EVEB", MessageModel.class)
                .observe(this, model -> {
                    // Codes 1056, 1057 and 1058 carry a DormitoryQrCodeModel, a message string and
                    // an Integer status respectively. Other codes are ignored.
                    switch (model.what) {
                        case 1056:
                            dormitoryQrCodeModel = ((DormitoryQrCodeModel) model.getObj());
                            QRCode(dormitoryQrCodeModel.getCode());
                            break;

                        case 1057:
                            Toast.makeText(this, (String) model.getObj(), Toast.LENGTH_SHORT).show();
                            break;

                        case 1058:
                            pushCode((Integer) model.getObj());
                            break;
                    }
                });
    }

    /**
     * 显示二维码
     */
    private void QRCode(String code) {
        // The logo is decoded on each call and embedded by QRCodeUtils.createQRImage.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo, null);
        Bitmap qrImage = QRCodeUtils.createQRImage(this, code, logo);

        // A null image leaves the previously shown code in place.
        if (qrImage != null) {
            mBinding.ivDormitoryQRCode.setImageBitmap(qrImage);
        }
    }

    /**
     * 处理推送的打卡状态
     *
     * @param status 状态，0 时关闭页面，否则振动并刷新二维码
     */
    private void pushCode(int status) {
        if (status == 0) {
            ActivityManager.getInstance().removeActivity(this);
            setWindowBrightness(-1f);
        } else {
            vibrate();

            //刷新二维码
            viewModel.requestQrCode();
        }
    }

    /**
     * Overrides only this window's screenBrightness and leaves the system brightness setting
     * unchanged.
     */
    private void setWindowBrightness(float brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //亮度从0.0f-1.0f，负值表示跟随系统
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    /**
     * 手机震动
     */
    public void vibrate() {
        if (vibrator.hasVibrator()) {  //判断手机硬件是否有振动器
            vibrator.vibrate(2000);  //振动2秒
        }
    }


    /**
     * The new image arrives through the 1056 branch of the bus observer.
     */
    public void clickRefresh(View view) {
        viewModel.requestQrCode();
    }
}
