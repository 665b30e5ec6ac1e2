/*
 * Drives the photo-upload screen reached from the home menu. A student number is typed, a
 * generated image file is returned as the answer to the picker's GET_CONTENT request, and the
 * screen's prompt, toasts and finishing are checked. photo writes either seeded random noise or
 * flat grey at a chosen size and format. That lets dimensions, byte size, format and sharpness
 * each be failed on purpose. openUpload grants storage write permission and enters as account
 * 20230002.
 */
package com.dj.module.app.home.home.modules.uploadavatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.common.module.util.util.SpaceEditText;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.HealthStudyTestBase;
import com.dj.module.app.home.home.modules.uploadavatar.ui.activity.UploadAvatarActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

/** The ID photo from the home menu's 上传头像: picked, checked, uploaded. */
public class UploadAvatarTest extends HealthStudyTestBase {

    /** A sharp portrait JPG passes the four checks and is uploaded for the number typed. */
    @Test
    public void idPhotoIsUploaded() throws Exception {
        Activity screen = openUpload();
        type(screen, "20230002");
        pick(screen, photo("good.jpg", 360, 480, true, Bitmap.CompressFormat.JPEG));
        // An empty prompt means every check passed.
        assertEquals("", text(screen, R.id.tv_uploadAvatar_prompt));
        tapText(screen.getWindow().getDecorView(), "确认上传");
        waitFor(screen::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    /** A number the school does not know is refused; the screen stays with the server's reason. */
    @Test
    public void unknownNumberIsRefused() throws Exception {
        Activity screen = openUpload();
        type(screen, "20239999");
        pick(screen, photo("good.jpg", 360, 480, true, Bitmap.CompressFormat.JPEG));
        tapText(screen.getWindow().getDecorView(), "确认上传");
        // The reason comes from the server's reply. String.valueOf turns a null toast text into
        // "null", so the wait can poll before any toast exists.
        waitFor(() -> "学号不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
    }

    /** The checks name what is wrong, in the order dimension, size, format, clarity; the toast names the first. */
    @Test
    public void photoChecksNameWhatIsWrong() throws Exception {
        Activity screen = openUpload();
        // A 200x200 flat-grey PNG fails dimensions, format and clarity but not size. The prompt
        // lists those three failures, while the toast names only the dimensions.
        pick(screen, photo("small.png", 200, 200, false, Bitmap.CompressFormat.PNG));
        assertEquals("注：你选择的图片尺寸200*200像素，格式，清晰度不符合要求，请重新选择", text(screen, R.id.tv_uploadAvatar_prompt));
        assertEquals("照片尺寸不符，请重新选择", ShadowToast.getTextOfLatestToast());

        // The same pixel count as the passing 360x480 photo, but landscape, fails on dimensions
        // alone.
        pick(screen, photo("landscape.jpg", 480, 360, true, Bitmap.CompressFormat.JPEG));
        assertEquals("注：你选择的图片尺寸480*360像素不符合要求，请重新选择", text(screen, R.id.tv_uploadAvatar_prompt));

        pick(screen, photo("big.jpg", 1500, 2000, true, Bitmap.CompressFormat.JPEG));
        // A 1500x2000 noise JPEG is at least 1000K and fails size only. The pattern takes any
        // figure of four or more digits, since the exact size depends on the encoder.
        assertTrue(text(screen, R.id.tv_uploadAvatar_prompt), text(screen, R.id.tv_uploadAvatar_prompt).matches("注：你选择的图片大小\\d{4,}K不符合要求，请重新选择"));
        assertEquals("照片大小不符，请重新选择", ShadowToast.getTextOfLatestToast());

        pick(screen, photo("blurry.jpg", 360, 480, false, Bitmap.CompressFormat.JPEG));
        // Flat grey at the right size and format fails only clarity, so only the prompt's ending
        // is fixed.
        assertTrue(text(screen, R.id.tv_uploadAvatar_prompt), text(screen, R.id.tv_uploadAvatar_prompt).endsWith("清晰度不符合要求，请重新选择"));
    }

    /** A photo that fails a check is not uploaded, though a number is typed: the screen asks for a photo again. */
    @Test
    public void failedPhotoIsNotUploaded() throws Exception {
        Activity screen = openUpload();
        type(screen, "20230002");
        pick(screen, photo("landscape.jpg", 480, 360, true, Bitmap.CompressFormat.JPEG));
        tapText(screen.getWindow().getDecorView(), "确认上传");
        idle(1000);
        // After the failed pick, confirming only asks for a photo: the refused file was not kept.
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private static Activity openUpload() throws Exception {
        shadowOf(AppMgr.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openMenu("20230002", "上传头像");
        return openStarted(UploadAvatarActivity.class);
    }

    private static void type(Activity screen, String number) {
        find(screen.getWindow().getDecorView(), SpaceEditText.class).setText(number);
        idle(50);
    }

    /** Taps the photo frame and answers the system chooser the picker starts with the file. */
    private static void pick(Activity screen, File file) {
        ArrayList<View> found = new ArrayList<>();
        // The photo frame is found by its content description 选择照片.
        screen.getWindow().getDecorView().findViewsWithText(found, "选择照片", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        idle(100);
        // The frame's tap starts an activity for result. The test takes its intent and answers it
        // with RESULT_OK and a file Uri, as a chooser would.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle(100);
    }

    /** A picture file: sharp (noise) or flat grey. */
    private static File photo(String name, int width, int height, boolean sharp, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A fixed seed makes the noise, and so the file sizes, the same on every run.
        Random random = new Random(7);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int v = sharp ? random.nextInt(256) : 128;
            // v goes equally into red, green and blue with full alpha, so every pixel is grey; 128
            // everywhere leaves no detail.
            pixels[i] = 0xff000000 | v << 16 | v << 8 | v;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // Files land in the app's cache directory under the given name, so a later file of the
        // same name replaces it.
        File file = new File(AppMgr.application.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 95 affects JPEG only; PNG is lossless and ignores it.
            bitmap.compress(format, 95, out);
        }
        return file;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
