package com.dj.module.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.components.tabbar.TabbarView;
import com.common.module.database.db.entity.TemperatureHostEntity;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.home.home.modules.parent.dialog.GuideDialog;
import com.dj.module.app.home.home.modules.phonepay.PhonePayActivity;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Collections;

/** The main screen, each started from the splash. */
public class MainScreenTest extends HomeTestBase {

    /** A student's main screen has the Home and Mine tabs, registers push alias and tags, and refreshes the configuration. */
    @Test
    public void studentMainScreenHasTabsAndRegistersPush() throws Exception {
        LoginResponse user = loginStudent("20230001");
        MainActivity main = startMain();
        TabbarView tabs = main.findViewById(R.id.tabbarView);
        assertEquals("首页", tabs.getModelList().get(0).getTabbarItemView().getTextView().getText().toString());
        assertEquals("1001", JPushInterface.getAlias());
        assertEquals(new HashSet<>(Arrays.asList("prod2001", "prod2001R01", "prod2001高一", "prod2001D01")), JPushInterface.getTags());
        waitFor(() -> CacheHelper.getTimeFrame() != null);

        tabs.getModelList().get(1).getTabbarItemView().performClick();
        idle(100);
        assertEquals(1, tabs.getViewPager().getCurrentItem());
        assertEquals(user.getRealName(), ((TextView) main.findViewById(R.id.tv_mine_userName)).getText().toString());
    }

    /** A parent's main screen registers the phone for push, signs in to IM with the parent's IM id and shows the guide once. */
    @Test
    public void parentMainScreenSignsInToIm() throws Exception {
        loginParent("13900000000");
        startMain();
        waitFor(() -> "parent_1".equals(TUILogin.getLoginUser()));
        assertEquals("13900000000", JPushInterface.getAlias());
        assertEquals(Collections.singleton("13900000000"), JPushInterface.getTags());
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideDialog);

        ShadowDialog.reset();
        startMain();
        idle(200);
        assertFalse(ShadowDialog.getLatestDialog() instanceof GuideDialog);
    }

    /** Parent 1 sees the guide on a device where parent 12 logged in first (as the app stored it then). */
    @Test
    public void parentGuideShowsAfterAnotherParentWhoseIdHoldsTheirs() throws Exception {
        SPService.updateIsFirstLoginParent("nullparent_id_12");
        loginParent("13900000000");
        startMain();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideDialog);
    }

    /** The home grid shows the server's student menus under the school's name. */
    @Test
    public void homeGridShowsTheServersMenus() throws Exception {
        loginStudent("20230001");
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.rv_homeRecycleView_recyclerView);
        waitFor(() -> grid.getAdapter() != null && position(grid, "课程表") >= 0);
        assertTrue(rows(grid).contains("考勤"));
        assertEquals("示例第一中学", ((TextView) main.findViewById(R.id.tv_PublicTitle_title)).getText().toString());
    }

    /** An item whose path names no screen (no colon) is shown with the others, and the grid still loads. */
    @Test
    public void homeGridShowsAnItemWhosePathNamesNoScreen() throws Exception {
        JsonObject item = new JsonObject();
        item.addProperty("SubmenuName", "新功能");
        item.addProperty("SubmenuPath", "intent");
        item.addProperty("SubmenuIconPath", "");
        item.addProperty("SubmenuIconName", "new");
        ((JsonObject) backendData("seed")).getAsJsonArray("studentMenus").get(2).getAsJsonObject().getAsJsonArray("Submenu").add(item);

        loginStudent("20230001");
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.rv_homeRecycleView_recyclerView);
        waitFor(() -> grid.getAdapter() != null && position(grid, "新功能") >= 0);
        assertTrue(position(grid, "课程表") >= 0);
    }

    /** A parent's home shows the parent menus and banner, loads the children, and badges 家校沟通 with the IM messages received. */
    @Test
    public void parentHomeShowsMenusChildrenAndUnreadBadge() throws Exception {
        loginParent("13900000000");
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.rv_homeRecycleView_recyclerView);
        waitFor(() -> grid.getAdapter() != null && position(grid, "家校沟通") >= 0);
        assertEquals(R.mipmap.home_banner_parent, shadowOf(((ImageView) main.findViewById(R.id.iv_homeRecycleViewe_carousel)).getDrawable()).getCreatedFromResId());
        waitFor(() -> AppMgr.getChildInfoList() != null && AppMgr.getChildInfoList().size() == 1);

        V2TIMManager.getConversationManager().receiveC2CMessage("child_1");
        V2TIMManager.getConversationManager().receiveC2CMessage("child_1");
        waitFor(() -> "2".equals(badge(grid, "家校沟通")));
    }

    /** Each intent: key of the student menus opens the screen its route names. */
    @Test
    public void intentKeysOpenTheirScreens() throws Exception {
        loginStudent("20230001");
        checkKeys(startMain(), new String[][]{
                {"课堂签到", "/moduleAppHome/classSignActivity"}, {"签到历史", "/modukeAppHome/classAttendanceActivity"},
                {"宿舍考勤", "/moduleAppHome/dormitorySignActivity"}, {"宿舍考勤历史", "/modukeAppHome/dormitoryAttendanceActivity"},
                {"请假", "/moduleAppHome/leaveManagementActivity"}, {"宿舍二维码", "/modukeAppHome/dormitoryQRCodeActivity"},
                {"签到回执", "/moduleAppHome/SingleReceiptActivity"}, {"体温测量", "/moduleAppHome/temperatureActivity"},
                {"健康问卷", "/moduleAppHome/healthPsqActivity"}, {"健康码", "/moduleAppHome/HealthQrCodeActivity"},
                {"课程表", "/moduleAppHome/timetableActivity"}, {"上传头像", "/moduleAppHome/uploadAvatarActivity"}});
        // the temperature and questionnaire items leave their server for the screen they open
        TemperatureHostEntity server = SharePreferenceUtils.getObject(AppMgr.application, TemperatureHostEntity.class);
        assertEquals("health", server.getBusinessSystem());
        assertEquals(backend.port(), server.getApiPort());
    }

    /** Each intent: key of the parent menus opens the screen its route names. */
    @Test
    public void parentIntentKeysOpenTheirScreens() throws Exception {
        loginParent("13900000000");
        checkKeys(startMain(), new String[][]{
                {"孩子信息", "/moduleAppHome/ChildInfoListActivity"}, {"通话记录", "/moduleAppHome/CallRecordsActivity"},
                {"缴费记录", "/moduleAppHome/PaymentRecordsActivity"}, {"亲友", "/moduleAppHome/FriendsAndRelativesActivity"},
                {"家校沟通", "/moduleApp/chatActivity"}});
    }

    /** Http(s) items open the web view on their address, remoteH5 adds the common parameters, browserH5 hands the page and token to a browser, joining the token to a query the address has. */
    @Test
    public void webMenuItemsOpenTheirPages() throws Exception {
        loginStudent("20230001");
        MainActivity main = startMain();
        tapMenu(main, "学校主页");
        Intent web = waitForStarted(BaseWebviewActivity.class);
        assertEquals(backend.baseUrl() + "/appPage/school.html", web.getStringExtra("url"));
        assertEquals("学校主页", web.getStringExtra("SubmenuName"));

        tapMenu(main, "成绩查询");
        Intent remote = waitForStarted(BaseWebviewActivity.class);
        assertTrue(remote.getStringExtra("url"), remote.getStringExtra("url").startsWith(backend.baseUrl() + "/appPage/score.html?"));
        assertTrue(remote.getStringExtra("url"), remote.getStringExtra("url").contains("UserId=1001"));
        assertEquals("1001", new org.json.JSONObject(remote.getStringExtra("jsonParams")).getString("UserId"));

        ComponentName browserApp = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
        pages.addCategory(Intent.CATEGORY_DEFAULT);
        pages.addDataScheme("http");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browserApp);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browserApp, pages);
        tapMenu(main, "校园缴费");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent browser = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(backend.baseUrl() + "/appPage/payment.html?token=" + UserMgr.getToken(), browser.getDataString());
        tapMenu(main, "水费缴纳");
        browser = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(backend.baseUrl() + "/appPage/payment.html?item=water&token=" + UserMgr.getToken(), browser.getDataString());
    }

    /** A localH5 item downloads its module from the server, unpacks it and opens its index page. */
    @Test
    public void localH5ItemDownloadsItsModule() throws Exception {
        loginStudent("20230001");
        MainActivity main = startMain();
        tapMenu(main, "校园通知");
        Intent page = waitForStarted(BaseWebviewActivity.class);
        File index = new File(AppMgr.application.getFilesDir(), "app/module/campusNotice_2/index.html");
        assertTrue(index.exists());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("file://" + index.getAbsolutePath() + "?"));
        assertEquals("campusNotice", page.getStringExtra("moduleName"));
        // the page moves to another page of its module, with or without params and title
        BaseWebviewActivity web = (BaseWebviewActivity) open(page);
        String list = "file://" + index.getParent() + "/list.html";
        web.redirectOtherHtml("{\"index\":\"list.html\"}");
        assertTrue(WebPageTest.lastUrl(web), WebPageTest.lastUrl(web).startsWith(list));
        web.showOtherHtmlNewPage("{\"index\":\"list.html\",\"params\":{}}");
        assertTrue(waitForStarted(BaseWebviewActivity.class).getStringExtra("url").startsWith(list));

        tapMenu(main, "校园通知");
        assertEquals(page.getStringExtra("url"), waitForStarted(BaseWebviewActivity.class).getStringExtra("url"));
    }

    /** The first top-up tap asks first and opens the top-up page in the web view; later taps open the top-up screen on the menu's page. */
    @Test
    public void phoneTopUpAsksOnceThenOpensThePage() throws Exception {
        loginStudent("20230001");
        MainActivity main = startMain();
        tapMenu(main, "话费充值");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.tv_home_phonePay_recharge).performClick();
        Intent web = waitForStarted(BaseWebviewActivity.class);
        assertEquals("手机充值", web.getStringExtra("SubmenuName"));
        assertTrue(web.getStringExtra("url").startsWith("http://phonepay.example:8081/h5_cz/index.html"));

        tapMenu(main, "话费充值");
        Activity pay = open(waitForStarted(PhonePayActivity.class));
        assertEquals(backend.baseUrl() + "/appPage/phonePay.html", shadowOf((WebView) pay.findViewById(R.id.wv_phonePay)).getLastLoadedUrl());
        assertEquals("话费充值", ((TextView) pay.findViewById(R.id.tv_PublicTitle_title)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    /** Taps each {item name, route} and checks that the screen the route names was started. */
    private void checkKeys(MainActivity main, String[][] keys) {
        for (String[] key : keys) {
            tapMenu(main, key[0]);
            Postcard route = ARouter.getInstance().build(key[1]);
            LogisticsCenter.completion(route);
            Intent started = nextStarted();
            assertNotNull(key[0], started);
            assertEquals(key[0], route.getDestination().getName(), started.getComponent().getClassName());
        }
    }

    /** The unread badge shown on the named item, or null when hidden. */
    private static String badge(RecyclerView grid, String name) {
        TextView unread = item(grid, name).findViewById(R.id.tv_homeRecycleView_item_unread);
        return unread.getVisibility() == View.VISIBLE ? unread.getText().toString() : null;
    }
}
