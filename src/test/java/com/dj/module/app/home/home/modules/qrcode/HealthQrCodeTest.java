/*
 * Checks that the health QR screen, opened from the menu as account 20230002, shows an image that
 * decodes back to that account's number. The bitmap is read off the image view, copied into a
 * pixel array, turned to black and white and handed to ZXing's QR reader.
 */
package com.dj.module.app.home.home.modules.qrcode;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.HealthStudyTestBase;
import com.dj.module.app.home.home.modules.qrcode.activity.HealthQrCodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

/** The health QR code from the home menu's 健康码. */
public class HealthQrCodeTest extends HealthStudyTestBase {

    /** The code shown reads back as the student's number. */
    @Test
    public void codeHoldsTheStudentsNumber() throws Exception {
        openMenu("20230002", "健康码");
        Activity screen = openStarted(HealthQrCodeActivity.class);
        // The cast to BitmapDrawable requires the screen to put a bitmap on the view; any other
        // drawable fails with ClassCastException.
        Bitmap code = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_health_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // A stride equal to the width packs rows end to end, the layout RGBLuminanceSource reads.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        // decode throws when no QR code is found, which also fails the test.
        assertEquals("20230002", new QRCodeReader().decode(image).getText());
    }
}
