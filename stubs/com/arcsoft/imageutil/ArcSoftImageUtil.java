/*
 * Stand-in for the ArcSoft image utility (com.arcsoft.imageutil), in plain Java: aligns a bitmap
 * to the sizes the face engine wants (width a multiple of 4, height a multiple of 2, by cropping
 * or scaling) and converts it to BGR24 image data.
 */
package com.arcsoft.imageutil;

import android.graphics.Bitmap;

public class ArcSoftImageUtil {
    private ArcSoftImageUtil() {
    }

    /**
     * A copy whose width is a multiple of 4 and height a multiple of 2 (cropped at the right and
     * bottom when crop is true, scaled otherwise); the bitmap itself when it is aligned already.
     */
    public static Bitmap getAlignedBitmap(Bitmap bitmap, boolean crop) {
        if (bitmap == null || bitmap.getWidth() < 4 || bitmap.getHeight() < 2) {
            return null;
        }
        int width = bitmap.getWidth() & ~3;
        int height = bitmap.getHeight() & ~1;
        if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
            return bitmap;
        }
        if (crop) {
            return Bitmap.createBitmap(bitmap, 0, 0, width, height);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static byte[] createImageData(int width, int height, ArcSoftImageFormat format) {
        return new byte[width * height * 3];
    }

    public static int bitmapToImageData(Bitmap bitmap, byte[] data, ArcSoftImageFormat format) {
        if (bitmap == null || data == null || format == null) {
            return ArcSoftImageUtilError.CODE_NULL_PARAMS;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width % 4 != 0 || height % 2 != 0) {
            return ArcSoftImageUtilError.CODE_INVALID_WIDTH_HEIGHT;
        }
        if (data.length != createImageData(width, height, format).length) {
            return ArcSoftImageUtilError.CODE_DATA_LENGTH_NOT_MATCHED;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            data[i * 3] = (byte) (p & 0xFF);
            data[i * 3 + 1] = (byte) ((p >> 8) & 0xFF);
            data[i * 3 + 2] = (byte) ((p >> 16) & 0xFF);
        }
        return ArcSoftImageUtilError.CODE_SUCCESS;
    }
}
