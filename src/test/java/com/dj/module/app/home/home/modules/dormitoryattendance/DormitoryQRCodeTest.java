/*
 * Opens the dormitory QR screen from the menu, reads the code in its image with ZXing, and checks
 * that the code changes after a tap on the refresh text and after a push with data 1. It then
 * checks that a push with data 0 closes the screen. Native graphics mode gives the bitmap real
 * pixels, which decoding needs. Brightness is checked at full while the screen is open and back to
 * -1, the system setting, once it closes.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.widget.ImageView;

import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryQRCodeActivity;
import com.dw.project.dianming.jpush.PushMessageReceiver;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The dormitory QR code, its refresh, and the push message that refreshes or closes it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DormitoryQRCodeTest extends DormTestBase {

    @Test
    public void qrCodeRefreshesAndClosesOnPush() throws Exception {
        Activity screen = tapMenu(mainScreen(), "宿舍二维码", DormitoryQRCodeActivity.class);
        ImageView image = screen.findViewById(R.id.iv_dormitory_QRCode);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        String first = decode(image);
        assertTrue(first, first.startsWith("DORM:2001:20230002:"));
        // A window brightness of 1.0 is full brightness, set while the code is on screen.
        assertEquals(1.0f, screen.getWindow().getAttributes().screenBrightness, 0f);

        tap(findText(screen.findViewById(android.R.id.content), "点击刷新二维码"));
        waitFor(() -> !first.equals(decode(image)));
        String second = decode(image);

        push(screen, 1);
        // A refresh push vibrates for 2000 ms before the new code is shown.
        assertEquals(2000, shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        waitFor(() -> !second.equals(decode(image)));

        push(screen, 0);
        assertTrue(screen.isFinishing());
        assertEquals(-1f, screen.getWindow().getAttributes().screenBrightness, 0f);
    }

    /** The push service's custom message, as the receiver gets it. */
    static void push(Activity screen, int data) {
        // Carries the push service's custom-message action and extras; the data field chooses what
        // happens, with 1 refreshing and 0 closing.
        Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{}").putExtra("cn.jpush.android.MESSAGE", "{\"type\":\"dormitoryQrCode\",\"data\":" + data + "}");
        new PushMessageReceiver().onReceive(screen, message);
        // Gives the screen a short idle so it can react before the caller checks its state.
        idle(100);
    }

    static String decode(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Pixels in ARGB, row by row, with a row stride equal to the width, as RGBLuminanceSource
        // expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            // Any decoding failure, including no code found, becomes an assertion error that
            // carries the cause.
            throw new AssertionError("no QR code in the image", e);
        }
    }
}
