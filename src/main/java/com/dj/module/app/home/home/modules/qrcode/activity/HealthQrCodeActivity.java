/*
 * Shows the signed-in user's number as a QR code image. onCreate sets the toolbar title and the
 * binding layout before calling initData. That order matters because createQRImage writes the
 * bitmap into the binding, which must already exist.
 */
package com.dj.module.app.home.home.modules.qrcode.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.util.DensityUtil;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityHealthQrcodeBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * @name 个人二维码名片
 */
public class HealthQrCodeActivity extends AppBaseActivity {

    //DataBinding
    private ActivityHealthQrcodeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置标题
        getToolBar().setTopTitle(getString(R.string.module_app_home_healthQrCode));

        //DataBinding
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_health_qrcode);
        mBinding.setToolBar(getToolBar());

        //初始化数据
        initData();
    }


    /**
     * @name 初始化数据
     */
    private void initData() {
        createQRImage(UserMgr.getUser().getUserNum());
    }

    /**
     * 根据文本生成二维码
     */
    public void createQRImage(String url) {
        // The code is encoded at 200 dp converted to pixels, so the matrix matches the final
        // bitmap size and needs no scaling.
        int QR_HEIGHT = DensityUtil.dip2px(this, 200);
        int QR_WIDTH = DensityUtil.dip2px(this, 200);
        try {
            // 判断文本合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                // Null or empty text returns before encoding and leaves the image view untouched.
                return;
            }
            // The UTF-8 hint lets non-ASCII text encode correctly.
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_WIDTH,
                    QR_HEIGHT, hst);
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            // Fills the pixel array row by row: pixel (x, y) goes to index y * width + x, so with
            // a width of 600 the point (2, 1) lands at index 602.
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {
                        // Dark modules become opaque black.
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        // Light modules get a color whose alpha byte is zero, so they show as
                        // transparent.
                        pixels[y * QR_WIDTH + x] = 0x0000a0e9;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            // 通过像素数组生成bitmap
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            mBinding.ivHealthQrcode.setVisibility(View.VISIBLE);
            mBinding.ivHealthQrcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // Encoding failures are only logged, and the image view stays as it was.
            e.printStackTrace();
        }
    }
}
