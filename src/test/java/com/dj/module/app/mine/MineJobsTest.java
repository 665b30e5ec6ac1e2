/*
 * Runs each mine job from a fresh start as a logged-in student via startAtMain, then walks the
 * Mine tab, settings, language and about screens by tapping their views. waitForStarted yields the
 * started activity's intent, so a test either opens that screen with open() or only checks the
 * intent's extras. The language choice lives in the static LanguageMgr.languageType, which the
 * base class resets to zh before and after every test; that reset lets pickLanguage expect the
 * Chinese tick before English is tapped.
 */
package com.dj.module.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.common.module.components.tabbar.TabbarView;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.home.databinding.ActivityBaseWebviewBinding;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.dj.module.app.mine.databinding.ActivityMineAboutBinding;
import com.dj.module.app.mine.databinding.ActivityMineLanguageBinding;
import com.dj.module.app.mine.databinding.ActivityMineSettingBinding;
import com.dj.module.app.mine.ui.activity.LanguageActivity;
import com.dj.module.app.mine.ui.activity.MineAboutActivity;
import com.dj.module.app.mine.ui.activity.MineGuideActivity;
import com.dj.module.app.mine.ui.activity.MineHelpActivity;
import com.dj.module.app.mine.ui.activity.MineSCActivity;
import com.dj.module.app.mine.ui.activity.MineSettingActivity;

import com.dw.project.dianming.activity.SelectRoleActivity;
import com.dw.project.dianming.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;

/** The mine jobs, each from the app's start: splash, main screen, Mine tab. */
public class MineJobsTest extends MineTestBase {

    /** The Mine tab shows the student's name and school; its rows open about and settings. */
    @Test
    public void mineTabShowsTheStudentAndOpensItsRows() throws Exception {
        MainActivity main = startAtMain("20230002");
        View mine = mineTab(main);
        assertEquals("李四", ((TextView) mine.findViewById(R.id.tv_mine_userName)).getText().toString());
        assertEquals("示例第一中学", ((TextView) mine.findViewById(R.id.tv_mine_schoolName)).getText().toString());

        // All four rows are tapped on the same Mine view; each tapTo asserts the click and opens
        // the activity it starts.
        tapTo(mine.findViewById(R.id.rl_mine_guide), MineGuideActivity.class);
        tapTo(mine.findViewById(R.id.rl_mine_help), MineHelpActivity.class);
        tapTo(mine.findViewById(R.id.rl_mine_about), MineAboutActivity.class);
        tapTo(mine.findViewById(R.id.rl_mine_setting), MineSettingActivity.class);
    }

    /** Settings clears the picture cache, refreshes the configuration and the offline H5 modules. */
    @Test
    public void settingsClearCacheAndRefreshConfigurationAndModules() throws Exception {
        // A file under picasso-cache in the app's cache directory is what the settings screen
        // sizes and clears.
        File cache = new File(AppMgr.application.getCacheDir(), "picasso-cache/a.img");
        assertTrue(cache.getParentFile().mkdirs());
        // 1572864 bytes is 1.5 × 1048576, which the settings screen shows as 1.5M.
        Files.write(cache.toPath(), new byte[1572864]);
        ActivityMineSettingBinding b = binding(settings(startAtMain("20230002")));
        assertEquals("1.5M", b.tvMineSettingClear.getText().toString());

        assertTrue(b.rlMineSettingClear.performClick());
        assertFalse(cache.exists());
        // The file is gone during the click itself. A dialog is up after the click and has closed
        // after three more seconds of main-looper time, when the success toast appears.
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0M", b.tvMineSettingClear.getText().toString());
        // With the size now 0.0M, a second clear only shows the nothing-to-clear toast.
        assertTrue(b.rlMineSettingClear.performClick());
        assertEquals("暂无缓存需要清理", ShadowToast.getTextOfLatestToast());

        // The configuration and H5 module refreshes finish later, so the test polls for each
        // success toast instead of checking right after the click.
        assertTrue(b.rlMineSettingUpdateConfig.performClick());
        waitFor(() -> "配置更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(b.rlMineSettingUpdateH5Module.performClick());
        waitFor(() -> "网页模块更新成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** English picked on the language screen relabels the settings screen, the Mine tab and the tabs when it closes. */
    @Test
    public void switchingToEnglishRelabelsTheScreens() throws Exception {
        MainActivity main = startAtMain("20230002");
        // The Mine view is taken before the language change, so that same view can be checked for
        // its new label afterwards.
        View mine = mineTab(main);
        MineSettingActivity settings = settings(main);
        ActivityController<LanguageActivity> language = pickLanguage(settings, true);
        ActivityMineSettingBinding s = binding(settings);
        // The other screens relabel when the language screen pauses; idle(100) lets that work run
        // before the labels are read.
        language.pause();
        idle(100);

        assertEquals("Language", s.tvMineSettingLanguage.getText().toString());
        assertEquals("Log out", s.btMineSettingDrop.getText().toString());
        assertEquals("Settings", ((TextView) mine.findViewById(R.id.tv_setting)).getText().toString());
        TabbarView bar = main.findViewById(R.id.tabbarView);
        // Index 1 is the tab that mineTab taps for the Mine tab; in English its label is Me.
        assertEquals("Me", bar.getModelList().get(1).getTabbarItemView().getTextView().getText().toString());
    }

    /** The language picked stays for the next start: its labels and its tick on the language screen. */
    @Test
    public void pickedLanguageStaysAtTheNextStart() throws Exception {
        MainActivity main = startAtMain("20230002");
        ActivityController<LanguageActivity> language = pickLanguage(settings(main), true);
        // The language screen is taken through to destroy, so only the stored choice carries over
        // to the next start.
        language.pause().stop().destroy();

        // a new process: the device's Chinese, then BasicApp's start reads the stored choice
        Resources res = AppMgr.application.getResources();
        // Sets up what a new process would have, device locale China and languageType zh;
        // initLanguage must then turn it to en from the stored choice alone.
        Configuration device = res.getConfiguration();
        device.locale = Locale.CHINA;
        res.updateConfiguration(device, res.getDisplayMetrics());
        LanguageMgr.languageType = LanguageMgr.LanguageType.zh;
        LanguageMgr.initLanguage(AppMgr.application);
        assertEquals(LanguageMgr.LanguageType.en, LanguageMgr.languageType);
        // A second start from the splash builds a new main screen, whose first tab shows Home.
        main = fromSplash();
        TabbarView bar = main.findViewById(R.id.tabbarView);
        assertEquals("Home", bar.getModelList().get(0).getTabbarItemView().getTextView().getText().toString());
        // With false, pickLanguage only opens the language screen; its tick is on English and not
        // on Chinese.
        ActivityMineLanguageBinding l = binding(pickLanguage(settings(main), false).get());
        assertEquals(View.VISIBLE, l.enImageView.getVisibility());
        assertEquals(View.INVISIBLE, l.cnImageView.getVisibility());
    }

    /** About shows the installed version, runs the Bugly upgrade check, and opens the agreement pages in the web view. */
    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() throws Exception {
        MineAboutActivity about = about(startAtMain("20230002"));
        ActivityMineAboutBinding b = binding(about);
        assertEquals("版本号：1.0", b.tvMineAboutVersion.getText().toString());
        assertEquals("检查新版本", b.tvMineAboutNewBuildName.getText().toString());
        // Only the click is asserted for the upgrade-check row; its outcome is not checked.
        assertTrue(b.rlMineAboutNewBuild.performClick());

        BaseWebviewActivity web = (BaseWebviewActivity) tapTo(b.rlMineAboutUserAgreement, BaseWebviewActivity.class);
        ActivityBaseWebviewBinding w = binding(web);
        assertEquals("http://dm.vendor.example/appPage/user_agreement.html", shadowOf(w.wvBaseWebView).getLastLoadedUrl());
        assertTrue(b.rlMineAboutPrivacyPolicy.performClick());
        // The privacy policy's started intent is only read, not opened, so its url and SubmenuName
        // extras are checked instead of a loaded page.
        Intent page = waitForStarted(BaseWebviewActivity.class);
        assertEquals("http://dm.vendor.example/appPage/privacy_policy.html", page.getStringExtra("url"));
        assertEquals("隐私政策", page.getStringExtra("SubmenuName"));
    }

    /** The about screen's security certification opens its page. */
    @Test
    public void aboutOpensTheSecurityCertification() throws Exception {
        ActivityMineAboutBinding b = binding(about(startAtMain("20230002")));
        MineSCActivity sc = (MineSCActivity) tapTo(b.tvMineAboutSecurityCertification, MineSCActivity.class);
        assertEquals("安全认证", ((TextView) sc.findViewById(R.id.tv_PublicTitle_title)).getText().toString());
    }

    /** Log out from the settings screen, confirmed in its dialog, leads to role selection with the user forgotten, also at the next start. */
    @Test
    public void logoutLeadsToRoleSelection() throws Exception {
        ActivityMineSettingBinding b = binding(settings(startAtMain("20230002")));
        // Logging out first asks in a dialog, and the confirm view inside that dialog carries it
        // out.
        assertTrue(b.btMineSettingDrop.performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.tv_MineSetting_confirm).performClick());
        waitForStarted(SelectRoleActivity.class);
        assertFalse(dialog.isShowing());
        // Confirming closes the dialog, clears the login state and removes the stored
        // LoginResponse, which is what the next start reads.
        assertFalse(UserMgr.isLogin());
        assertNull(SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class));

        // A splash built from scratch also goes to role selection, so the logout holds across
        // starts.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitForStarted(SelectRoleActivity.class);
    }

    /** The settings screen's language row; English tapped when asked. */
    private static ActivityController<LanguageActivity> pickLanguage(MineSettingActivity settings, boolean english) {
        // The LanguageActivity is built from the very intent the app started, so it receives the
        // same extras as the app's own launch.
        assertTrue(((ActivityMineSettingBinding) binding(settings)).languageConst.performClick());
        // setup() runs create, start and resume; the controller is returned unpaused, so each
        // caller decides when the screen pauses or ends.
        ActivityController<LanguageActivity> language = Robolectric.buildActivity(LanguageActivity.class,
                waitForStarted(LanguageActivity.class)).setup();
        ActivityMineLanguageBinding l = binding(language.get());
        if (english) {
            assertEquals(View.VISIBLE, l.cnImageView.getVisibility());
            assertTrue(l.enConst.performClick());
            assertEquals(View.VISIBLE, l.enImageView.getVisibility());
        }
        return language;
    }

    private static MineAboutActivity about(MainActivity main) throws Exception {
        return (MineAboutActivity) tapTo(mineTab(main).findViewById(R.id.rl_mine_about), MineAboutActivity.class);
    }
}
