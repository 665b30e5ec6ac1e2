/*
 * Checks a chosen ID photo against fixed limits: pixel size and portrait orientation, file size in
 * kilobytes, JPEG type, and sharpness. The Uri checks read through the application's
 * ContentResolver, and read failures are printed and fall back to default values, so an unreadable
 * Uri fails the size and dimension checks. The sharpness check takes a file path and uses OpenCV
 * when its native library loads, otherwise a Java loop. Both paths return the variance of a
 * Laplacian over the grey image.
 */
package com.dj.module.app.home.home.modules.uploadavatar.ui.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.dj.module.app.common.mgr.AppMgr;

import java.io.InputStream;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

/**
 * 证件照检查：尺寸、大小、格式、清晰度
 */
public class AvatarJudgeUtils {

    //最小宽高（像素），且须为竖版
    private static final int MIN_WIDTH = 300;
    /**
     * For example, 358*441 passes because both sides meet the minimums and the image is taller
     * than wide; a 400*400 square fails because height must exceed width.
     */
    private static final int MIN_HEIGHT = 400;
    //文件大小范围（K）
    private static final long MIN_SIZE_K = 20;
    private static final long MAX_SIZE_K = 2048;
    //拉普拉斯方差低于此值视为模糊
    private static final double BLURRY_THRESHOLD = 100;

    /**
     * Depends on AppMgr.application being set before any check runs.
     */
    private static ContentResolver getResolver() {
        return AppMgr.application.getContentResolver();
    }

    /**
     * 只解码图片边界，取宽高与格式
     */
    private static BitmapFactory.Options decodeBounds(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the header, so no pixel memory is allocated. If opening or
        // decoding fails, the options keep their defaults and the dimension check fails.
        try (InputStream in = getResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return options;
    }

    public static boolean validWithHeight(Uri uri) {
        BitmapFactory.Options options = decodeBounds(uri);
        return options.outWidth >= MIN_WIDTH && options.outHeight >= MIN_HEIGHT
                && options.outHeight > options.outWidth;
    }

    /**
     * 宽*高，如 "358*441"
     */
    public static String getWithHeight(Uri uri) {
        BitmapFactory.Options options = decodeBounds(uri);
        return options.outWidth + "*" + options.outHeight;
    }

    public static boolean validSize(Uri uri) {
        long size = getSize(uri);
        // Both bounds are inclusive, so exactly 20 K and exactly 2048 K pass.
        return size >= MIN_SIZE_K && size <= MAX_SIZE_K;
    }

    /**
     * 文件大小（K）
     */
    public static long getSize(Uri uri) {
        long bytes = -1;
        try (Cursor cursor = getResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            // The provider's SIZE column is used when present; a null or missing value leaves
            // bytes at -1, which triggers the stream count.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                bytes = cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bytes < 0) {
            // 查不到大小时读一遍流计数
            bytes = 0;
            try (InputStream in = getResolver().openInputStream(uri)) {
                byte[] buffer = new byte[8192];
                int n;
                while (in != null && (n = in.read(buffer)) != -1) {
                    bytes += n;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Integer division rounds down: 20479 bytes becomes 19 K and fails the minimum, while
        // 20480 bytes is exactly 20 K and passes.
        return bytes / 1024;
    }

    /**
     * 只接受 JPG
     */
    public static boolean validJPG(Uri uri) {
        // The provider's MIME type is preferred; the header is decoded to find the type only when
        // the provider reports none.
        String type = getResolver().getType(uri);
        if (type == null) {
            type = decodeBounds(uri).outMimeType;
        }
        return "image/jpeg".equalsIgnoreCase(type) || "image/jpg".equalsIgnoreCase(type);
    }

    /**
     * 清晰度：灰度图拉普拉斯响应的方差，足够大才算清晰
     */
    public static boolean validBlurry(String path) {
        if (path == null) {
            return false;
        }
        return laplacianVariance(path) >= BLURRY_THRESHOLD;
    }

    private static double laplacianVariance(String path) {
        // initDebug tries to load the native library packaged with the app and returns false if
        // that fails, which sends the work to the Java path.
        if (OpenCVLoader.initDebug()) {
            Mat gray = Imgcodecs.imread(path, Imgcodecs.IMREAD_GRAYSCALE);
            if (gray.empty()) {
                return 0;
            }
            Mat laplacian = new Mat();
            Imgproc.Laplacian(gray, laplacian, CvType.CV_64F);
            MatOfDouble mean = new MatOfDouble();
            MatOfDouble std = new MatOfDouble();
            Core.meanStdDev(laplacian, mean, std);
            // meanStdDev gives the standard deviation, which is squared here to get the variance
            // compared against the threshold.
            double sd = std.get(0, 0)[0];
            return sd * sd;
        }
        // 本机无 OpenCV 库时用同一算子在 Java 里计算
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return 0;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w < 3 || h < 3) {
            return 0;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        double[] gray = new double[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Standard luma weights turn each ARGB pixel into grey, ignoring alpha.
            gray[i] = 0.299 * ((p >> 16) & 0xff) + 0.587 * ((p >> 8) & 0xff) + 0.114 * (p & 0xff);
        }
        double sum = 0;
        double sumSq = 0;
        long n = 0;
        // Border pixels are skipped because the operator needs all four neighbours. The earlier w
        // < 3 or h < 3 guard ensures at least one interior pixel, so n is never zero.
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                double v = gray[i - w] + gray[i + w] + gray[i - 1] + gray[i + 1] - 4 * gray[i];
                sum += v;
                sumSq += v * v;
                n++;
            }
        }
        double mean = sum / n;
        // Variance is the mean of the squares minus the square of the mean. For example, responses
        // 0, 0, 20 and -20 give 800/4 - 0 = 200, which passes the threshold of 100.
        return sumSq / n - mean * mean;
    }
}
