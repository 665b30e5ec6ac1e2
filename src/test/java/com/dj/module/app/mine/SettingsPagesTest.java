/*
 * Opens pages that no screen links to by their ARouter path, after startAtMain has logged in and
 * reached the main screen, and checks their titles and simple reactions. route() navigates and
 * opens the started activity, and title() reads the shared public title bar. The avatar test feeds
 * a picture back as the album pick's result and follows it to the saved file.
 */
package com.dj.module.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.mine.ui.activity.MSGLanguageActivity;
import com.dj.module.app.mine.ui.activity.MSGeneralActivity;
import com.dj.module.app.mine.ui.activity.MSNoticeActivity;
import com.dj.module.app.mine.ui.activity.MSPersonalActivity;
import com.dj.module.app.mine.ui.activity.MineModifyAvatarActivity;
import com.dj.module.app.mine.ui.wigdet.ToggleButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * The static settings pages and the modify-avatar page. No screen of the app links to them, so
 * each is opened by its route once the app has started at the main screen.
 */
public class SettingsPagesTest extends MineTestBase {

    /** General (its language row opens the language list), notices (toggles flip) and personal information. */
    @Test
    public void staticSettingsPagesShowAndReact() throws Exception {
        startAtMain("20230002");
        MSGeneralActivity general = (MSGeneralActivity) route("/moduleAppMine/mSGeneralActivity", MSGeneralActivity.class);
        assertEquals("通用", title(general));
        MSGLanguageActivity languages = (MSGLanguageActivity) tapTo(general.findViewById(R.id.rl_MSGenera_language), MSGLanguageActivity.class);
        // Tapping the English row makes its tick visible.
        assertTrue(languages.findViewById(R.id.rl_MSGLanguage_english).performClick());
        assertEquals(View.VISIBLE, languages.findViewById(R.id.iv_MSGLanguage_english).getVisibility());

        MSNoticeActivity notice = (MSNoticeActivity) route("/moduleAppMine/mSNoticeActivity", MSNoticeActivity.class);
        assertEquals("新消息通知", title(notice));
        ToggleButton sound = notice.findViewById(R.id.tb_MSNotice_sound);
        // One click turns the sound toggle to OPEN.
        assertTrue(sound.performClick());
        assertEquals(ToggleButton.ToggleState.OPEN, sound.getToggleState());

        assertEquals("个人信息", title(route("/moduleAppMine/mSPersonalActivity", MSPersonalActivity.class)));
    }

    /** The avatar picked from the album is shown and saved as the user's local avatar. */
    @Test
    public void modifyAvatarSavesThePickedPicture() throws Exception {
        startAtMain("20230002");
        MineModifyAvatarActivity screen = (MineModifyAvatarActivity) route("/moduleAppMine/mineModifyAvatarActivity", MineModifyAvatarActivity.class);
        View save = screen.findViewById(R.id.bt_modifyAvatar_save);
        // Save stays disabled until a picture has been chosen.
        assertFalse(save.isEnabled());
        assertTrue(screen.findViewById(R.id.bt_modifyAvatar_choose).performClick());
        // The choose view starts an ACTION_PICK for a result; that request's intent is kept so the
        // result can be delivered against it.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 4×4 PNG is made in memory and registered at a content URI, so the screen can read the
        // picked picture through its content resolver.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(screen.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // Delivering RESULT_OK with that URI makes the screen show the picture as a
        // BitmapDrawable.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(((ImageView) screen.findViewById(R.id.iv_modifyAvatar_avatar)).getDrawable() instanceof BitmapDrawable);
        assertTrue(save.performClick());

        // Saving writes a non-empty file into the app's files directory and disables save again.
        assertEquals("头像已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(AppMgr.application.getFilesDir(), "avatar_1002.jpg").length() > 0);
        assertFalse(save.isEnabled());
    }

    private static Activity route(String path, Class<? extends Activity> type) throws Exception {
        // ARouter starts the activity for the path, and the test then opens the intent that was
        // started.
        ARouter.getInstance().build(path).navigation();
        return open(waitForStarted(type));
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_PublicTitle_title)).getText().toString();
    }
}
