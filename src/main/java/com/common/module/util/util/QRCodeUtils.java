/*
 * Encodes text as a square black-and-white QR bitmap sized from the screen width, optionally with
 * a logo drawn over its center. Empty input or an encoding error gives null.
 */
package com.common.module.util.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（zxing）
 */
public class QRCodeUtils {

    /**
     * 生成二维码，边长为屏幕宽度的 2/3；logo 不为空时画在中间（约 1/5 边长）。失败返回 null
     */
    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        if (content == null || content.length() == 0) {
            return null;
        }
        // Example: a 1080 px wide screen gives 1080 * 2 / 3 = 720 px per side.
        int size = context.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        // Falls back to 500 px when the display metrics report no width.
        if (size <= 0) {
            size = 500;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // High error correction, so the logo in the middle keeps the code readable.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A margin of one module keeps the blank border around the code thin.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // Copies the matrix into a row-major ARGB array at index y * size + x, so the whole
            // image is set with one setPixels call.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            if (logo != null) {
                bitmap = addLogo(bitmap, logo);
            }
            return bitmap;
        } catch (WriterException e) {
            L.e("QRCodeUtils", "createQRImage: " + e);
            return null;
        }
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // A zero-size logo cannot be scaled, so the code is returned without it.
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // The scale makes the logo one fifth of the code's width. Example: 720 / 5 = 144, so a 288
        // px logo gets a scale of 0.5. Height uses the same factor, so the logo keeps its aspect
        // ratio.
        float scale = srcWidth / 5f / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling around the center keeps a logo that is drawn centered at its own size still
        // centered. With the numbers above, x = 216 maps to 360 + (216 - 360) * 0.5 = 288, so the
        // logo spans 288 to 432.
        canvas.scale(scale, scale, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        return bitmap;
    }
}
