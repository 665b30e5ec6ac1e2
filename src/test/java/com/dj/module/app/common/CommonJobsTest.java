package com.dj.module.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.module.database.room.AppDatabase;
import com.common.module.database.room.entity.SignEntity;
import com.common.module.util.util.SharePreferenceUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.modules.main.util.RequestUtil;
import com.dj.module.app.common.network.retrofit.model.AddResponse;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.PhotoResponse;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.util.AppInterfaceHelper;
import com.dj.module.app.common.sharefeatures.checkupdate.AppUpdateViewHelp;
import com.dj.module.app.common.sharefeatures.classsignlocaldata.ClassSignLocalDataViewHelp;
import com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity;
import com.dw.project.dianming.activity.SelectRoleActivity;
import com.dw.project.dianming.activity.SplashActivity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import backend.BackendServer;
import cn.jiguang.analytics.android.api.Account;
import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The common jobs, each started the way the app starts it, against the backend replacement.
 */
public class CommonJobsTest extends CommonJobsBase {

    /** The main screen prompts a student without a password; the create-password screen sets it on the school server and saves the user it answers with. */
    @Test
    public void createPasswordSetsThePasswordOnTheSchoolServer() throws Exception {
        loginStudent("20230001");
        assertFalse(UserMgr.isIsSetPwd());

        fromSplash();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_home_createpwd_createNow) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_home_createpwd_createNow).performClick();
        Activity screen = open(waitForStarted(CreatePasswordActivity.class));
        ((EditText) screen.findViewById(R.id.et_createPwd_newpwd)).setText("abc12345");
        ((EditText) screen.findViewById(R.id.et_createPwd_confirmPwd)).setText("abc12345");
        screen.findViewById(R.id.bt_createPwd_determine).performClick();
        waitFor(() -> SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class).isSetPwd());
        idle(50);

        assertEquals("密码设置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("main", lastEvent("update_pwd_page").getExtMap().get("from"));
    }

    /** The button pressed before anything is typed asks for the new password. */
    @Test
    public void createPasswordAsksForTheNewPasswordBeforeTyping() throws Exception {
        loginStudent("20230001");
        fromSplash();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_home_createpwd_createNow) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_home_createpwd_createNow).performClick();
        Activity screen = open(waitForStarted(CreatePasswordActivity.class));
        screen.findViewById(R.id.bt_createPwd_determine).performClick();

        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
    }

    /** The main screen opened after login refreshes menus, school entry, time frames, configs, backend version and photos. */
    @Test
    public void mainScreenRefreshesTheConfiguration() throws Exception {
        loginStudent("20230001");
        fromSplash();
        waitFor(() -> CacheHelper.getTimeFrame() != null
                && SharePreferenceUtils.contains(AppMgr.application, "APP_BACKEND_VERSION"));
        idle(300);

        assertEquals(3, CacheHelper.getHomeMenu().getData().size());
        assertEquals("示例第一中学", UserMgr.getServerEntity().getServerName());
        assertEquals(12, CacheHelper.getTimeFrame().getData().get(0).getTimeList().size());
        assertEquals(600, CacheHelper.getSchoolConfig().getData().getClassBefore());
        assertTrue(CacheHelper.getDormitoryConfig().success);
        assertEquals(211, SharePreferenceUtils.get(AppMgr.application, "APP_BACKEND_VERSION", 0));
        List<PhotoResponse> photos = SharePreferenceUtils.getObject(AppMgr.application, new TypeToken<List<PhotoResponse>>() {
        }.getType());
        assertNotNull(photos);
        for (String job : new String[]{"Menus", "GroupServerList", "GetTimeFrame", "SchoolConfig", "Config", "BaseBackendVersion", "GetPhoto"}) {
            assertTrue(job, SharePreferenceUtils.contains(AppMgr.application, "2001_" + job));
        }
    }

    /** A school the platform no longer lists answers the refresh as failed and keeps the stored server. */
    @Test
    public void unlistedSchoolFailsTheServerRefresh() throws Exception {
        loginStudent("20230001");
        CeServerEntity school = SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class);
        school.setGroupId("9999");
        SharePreferenceUtils.putObject(AppMgr.application, school);
        UserMgr.initUser(new Handler(Looper.getMainLooper()));

        AtomicReference<Boolean> done = new AtomicReference<>();
        RequestUtil.updateSchoolServerDomain(AppMgr.application, true, done::set);
        waitFor(() -> done.get() != null);
        assertFalse(done.get());
        assertEquals("9999", UserMgr.getGroupId());
    }

    /** A menu group without items refreshes the dormitory config and offline modules like the others. */
    @Test
    public void menuGroupWithoutItemsRefreshesTheConfiguration() throws Exception {
        loginStudent("20230001");
        AtomicReference<Boolean> done = new AtomicReference<>();
        RequestUtil.updateMenus(AppMgr.application, true, done::set);
        waitFor(() -> done.get() != null);
        BaseCallBean<List<GetMenuResponse>> menus = CacheHelper.getHomeMenu();
        menus.getData().add(0, new GetMenuResponse());
        AppInterfaceHelper.put(CacheType.HomeMenu.getKey(), menus);

        done.set(null);
        RequestUtil.updateDormitoryConfig(true, done::set);
        waitFor(() -> done.get() != null);
        assertTrue(done.get());
        done.set(null);
        RequestUtil.updateLocalH5(true, done::set);
        waitFor(() -> done.get() != null);
    }

    /** A start reports the installed modules; two modules published together are downloaded one after another and both unpacked as <name>_<version>. */
    @Test
    public void offlineModulesAreUpdatedToTheServersVersions() throws Exception {
        loginStudent("20230001");
        publishModule("campusGuide", "3");
        File modules = new File(AppMgr.application.getFilesDir(), "app/module");
        File old = new File(modules, "campusNotice_1");
        assertTrue(old.mkdirs());
        assertTrue(new File(old, "index.html").createNewFile());

        fromSplash();
        File notice = new File(modules, "campusNotice_2/index.html");
        File guide = new File(modules, "campusGuide_3/index.html");
        waitFor(() -> notice.exists() && guide.exists());
        idle(1000);

        assertTrue(notice.exists() && guide.exists());
        assertFalse(old.exists());
        assertEquals(2, modules.list().length);
        assertTrue(SharePreferenceUtils.contains(AppMgr.application, "2001_LocalH5"));
    }

    /** A module whose name begins another installed module's name is unpacked beside it, not in its place. */
    @Test
    public void offlineModuleKeepsTheOneItsNameBegins() throws Exception {
        loginStudent("20230001");
        publishModule("campus", "3");
        File modules = new File(AppMgr.application.getFilesDir(), "app/module");
        File old = new File(modules, "campusNotice_1");
        assertTrue(old.mkdirs());
        assertTrue(new File(old, "index.html").createNewFile());

        fromSplash();
        File campus = new File(modules, "campus_3/index.html");
        waitFor(campus::exists);
        idle(1000);

        assertTrue(new File(modules, "campusNotice_2/index.html").exists());
    }

    /** A logged-in start checks for updates; a newer build shows the dialog on the main screen once a day, whose button opens the download page. */
    @Test
    public void startShowsTheUpdateDialogOncePerDay() throws Exception {
        backend.publishUpdate(2, 0, 1);
        // a student with a password: no create-password prompt competes for the latest dialog
        loginStudent("20230002");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // the finishing splash is on top for a while, as on a slow phone
        idle(500);
        Activity main = open(nextStarted());
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(main, activityOf(dialog));
        assertEquals("新版本", ((TextView) dialog.findViewById(R.id.tv_home_Update_title)).getText().toString());

        dialog.findViewById(R.id.bt_home_Update_updateNow).performClick();
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(backend.baseUrl() + "/appPage/update.html", browser.getDataString());
        assertEquals("2", lastEvent("version_update").getExtMap().get("build"));

        AppUpdateViewHelp.checkUpdate();
        idle(400);
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    /** Every start registers an ad visit and keeps its Uniqueid for later updates. */
    @Test
    public void startRegistersAnAdVisit() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> SharePreferenceUtils.getObject(AppMgr.application, AddResponse.class) != null);
        assertFalse(SharePreferenceUtils.getObject(AppMgr.application, AddResponse.class).getUniqueid().isEmpty());
    }

    /** A logged-in start uploads the offline class-sign records, once per half day. */
    @Test
    public void startUploadsOfflineSignsOncePerHalfDay() throws Exception {
        loginStudent("20230001");
        SignEntity sign = new SignEntity();
        sign.setSignTime(TimeUtils.getNowDateLong());
        sign.setTerminalCode("A10101");
        sign.setUserId("1001");
        sign.setGroupId("2001");
        freshDatabase().signDao().insertSignEntitys(sign);

        fromSplash();
        waitFor(() -> backend.signs().size() == 1);
        assertTrue(backend.signs().get(0).contains("\"terminal\":\"A10101\""));

        ClassSignLocalDataViewHelp.LocalData();
        idle(300);
        assertEquals(1, backend.signs().size());
    }

    /** When the server no longer knows the token (10114) the user is logged out and sent to role selection; an answer refused after that opens no second one. */
    @Test
    public void expiredLoginLeadsToRoleSelectionOnce() throws Exception {
        // a parent (whose servers stay known after logout) is logged in
        loginParent("13900000000");
        // the server restarts and forgets its sessions
        int port = backend.port();
        backend.stop();
        backend = BackendServer.start(port);

        Activity main = fromSplash();
        Activity roles = open(waitForStarted(SelectRoleActivity.class));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserMgr.isLogin());
        assertFalse(SPService.isLogin());
        assertNull(SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class));
        assertNull(JPushInterface.getAlias());
        assertTrue(JPushInterface.getTags().isEmpty());

        // a later answer of the main screen's menu list is refused too, while role selection shows
        ShadowToast.reset();
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_homeRecycleView_swipeRefresh);
        refreshListener(refresh).onRefresh();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        idle(300);
        assertNull(nextStartedOf(SelectRoleActivity.class));
        assertFalse(roles.isFinishing());
    }

    /** A failed request is reported as an analytics event and to the webhook; with no server at all it fails quietly. */
    @Test
    public void failedRequestIsReported() throws Exception {
        loginStudent("20230001");
        // the school server stops answering
        CeServerEntity school = SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class);
        school.setApiPort(closedPort());
        SharePreferenceUtils.putObject(AppMgr.application, school);
        UserMgr.initUser(new Handler(Looper.getMainLooper()));

        AtomicReference<Boolean> done = new AtomicReference<>();
        RequestUtil.updateMenus(AppMgr.application, true, done::set);
        waitFor(() -> done.get() != null && backend.errorReports().size() == 1);
        assertFalse(done.get());
        assertTrue(lastEvent("interface_error").getExtMap().get("url").endsWith("api/Home/Menus"));
        assertTrue(backend.errorReports().get(0).contains("api/Home/Menus"));

        backend.stop();
        done.set(null);
        RequestUtil.updateMenus(AppMgr.application, true, done::set);
        waitFor(() -> done.get() != null);
        assertFalse(done.get());
    }

    /** A logged-in start identifies the account; screens report app_foreground on start and app_background when the last one stops, with the user's ids. */
    @Test
    public void startIdentifiesTheAccountAndScreensReportForegroundAndBackground() throws Exception {
        AppBaseActivity.activityActive = 0;
        // the stand-in keeps the account an earlier test's start identified
        Field identified = JAnalyticsInterface.class.getDeclaredField("sAccount");
        identified.setAccessible(true);
        identified.set(null, null);
        loginStudent("20230001");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Account account = JAnalyticsInterface.getAccount();
        assertEquals("1001", account.getAccountID());
        assertEquals("张三", account.getName());
        assertEquals("2001", account.getExtraAttrs().get("groupId"));
        assertEquals("app_foreground", lastEvent(null).getEventId());
        splash.pause().stop();
        CountEvent background = lastEvent(null);
        assertEquals("app_background", background.getEventId());
        assertEquals("1001", background.getExtMap().get("userId"));
        assertEquals("2001", background.getExtMap().get("groupId"));
        assertEquals("prod", background.getExtMap().get("env"));
    }

    /** Losing the network shows 当前没有网络 on the open screen. */
    @Test
    public void lostNetworkShowsANotice() throws Exception {
        Robolectric.buildActivity(SelectRoleActivity.class).setup();
        ShadowToast.reset();
        ConnectivityManager connectivity = AppMgr.application.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppMgr.application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(50);
        assertEquals("当前没有网络", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    /** The next started activity of the given type, or null; other starts are passed over. */
    private static Intent nextStartedOf(Class<? extends Activity> type) {
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(layout);
    }

    /** Adds a module with one page to the ones the backend replacement serves (the module list and its zip). */
    private void publishModule(String name, String version) throws Exception {
        JsonObject files = new JsonObject();
        files.addProperty("index.html", "<html><body>" + name + "</body></html>");
        JsonObject module = new JsonObject();
        module.addProperty("ModuleName", name);
        module.addProperty("Version", version);
        module.add("files", files);
        ((JsonObject) backendData("seed")).getAsJsonArray("h5modules").add(module);
    }

    /** The activity a dialog was built on. */
    private static Activity activityOf(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private static int closedPort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** The app's database singleton outlives a test's files; start from a fresh one. */
    private static AppDatabase freshDatabase() throws Exception {
        for (Class<?> c : new Class<?>[]{AppDatabase.class, com.common.module.database.room.service.RoomService.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        return AppDatabase.getInstance(AppMgr.application);
    }
}
