package com.dj.module.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.modules.main.util.RequestUtil;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.util.AppInterfaceHelper;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The rules the main screen and web page rest on. */
public class HomeRulesTest extends HomeTestBase {

    /** Menus refreshed today are shown from the cache without asking again; a pull on the grid asks the server. */
    @Test
    public void homeShowsTheCachedMenusUntilPulled() throws Exception {
        loginStudent("20230001");
        AtomicReference<Boolean> done = new AtomicReference<>();
        RequestUtil.updateMenus(AppMgr.application, true, done::set);
        waitFor(() -> done.get() != null);
        // the cache from earlier today has no timetable item yet
        BaseCallBean<List<GetMenuResponse>> cached = CacheHelper.getHomeMenu();
        cached.getData().get(2).getSubmenu().removeIf(item -> "课程表".equals(item.getSubmenuName()));
        AppInterfaceHelper.put(CacheType.HomeMenu.getKey(), cached);

        MainActivity main = startMain();
        idle(500);
        RecyclerView grid = main.findViewById(R.id.rv_homeRecycleView_recyclerView);
        assertTrue(position(grid, "上传头像") >= 0);
        assertEquals(-1, position(grid, "课程表"));

        SwipeRefreshLayout pull = main.findViewById(R.id.srl_homeRecycleView_swipeRefresh);
        drag(pull, 600);
        assertTrue(pull.isRefreshing());
        // Robolectric draws no frames, so the spinner's settling animation never ends and calls the listener: call it as its end would
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        waitFor(() -> position(grid, "课程表") >= 0);
        assertFalse(pull.isRefreshing());
    }

    /** Back asks for a second press; a second one within 3 s exits the app, a later one asks again. */
    @Test
    public void backExitsOnlyOnASecondPressWithinThreeSeconds() throws Exception {
        loginStudent("20230002");
        MainActivity main = startMain();
        // System.exit would end the test run: the exit is caught instead
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            back(main);
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            Thread.sleep(3100);
            ShadowToast.reset();
            back(main);
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            back(main);
            fail("the app did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(main.isFinishing());
    }

    /** requestNetwork sends the page's method and parameters with the app's headers, the page's own winning; a failure answers the page's fail callback.
     *  Another host, or any host once the page has left for an outside site, gets no app headers; number parameters are sent, header and params may be left out. */
    @Test
    public void pageRequestIsBuiltFromThePagesJson() throws Exception {
        AtomicReference<String> seen = new AtomicReference<>();
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", ex -> {
            seen.set(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    + " token=" + ex.getRequestHeaders().getFirst("app-token") + " language=" + ex.getRequestHeaders().getFirst("app-language"));
            byte[] reply = "{\"saved\":true}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
        });
        page.start();
        String url = "http://127.0.0.1:" + page.getAddress().getPort() + "/notes";
        String request = "{\"url\":\"" + url + "\",\"method\":\"PUT\",\"params\":{\"week\":\"3\"},\"header\":{\"app-language\":\"fr\"},"
                + "\"sucCallBack\":\"onSaved\",\"failCallBack\":\"onFail\"}";
        loginStudent("20230001");
        tapMenu(startMain(), "学校主页");
        BaseWebviewActivity web = (BaseWebviewActivity) open(waitForStarted(BaseWebviewActivity.class));
        try {
            web.requestNetwork(request);
            waitFor(() -> WebPageTest.lastUrl(web).startsWith("javascript:onSaved("));
            assertEquals("javascript:onSaved({\"saved\":true})", WebPageTest.lastUrl(web));
            assertEquals("PUT /notes week=3 token=" + UserMgr.getToken() + " language=fr", seen.get());

            web.requestNetwork("{\"url\":\"" + url.replace("127.0.0.1", "localhost") + "\",\"method\":\"get\",\"params\":{\"week\":3},\"sucCallBack\":\"onOther\"}");
            waitFor(() -> WebPageTest.lastUrl(web).startsWith("javascript:onOther("));
            assertEquals("GET /notes?week=3  token=null language=null", seen.get());
            WebView view = web.findViewById(R.id.wv_baseWebView);
            shadowOf(view).getWebViewClient().onPageStarted(view, "http://outside.example/page.html", null);
            web.requestNetwork(request.replace("onSaved", "onOutside"));
            waitFor(() -> WebPageTest.lastUrl(web).startsWith("javascript:onOutside("));
            assertEquals("PUT /notes week=3 token=null language=fr", seen.get());
        } finally {
            page.stop(0);
        }

        web.requestNetwork(request);
        waitFor(() -> WebPageTest.lastUrl(web).startsWith("javascript:onFail('"));
    }

    private static void back(MainActivity main) {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
