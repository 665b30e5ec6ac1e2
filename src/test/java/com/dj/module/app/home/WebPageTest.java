package com.dj.module.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.webkit.WebView;
import android.widget.TextView;

import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The web page screen and its JS bridge messageHandlers, opened from the home grid's 学校主页 item. */
public class WebPageTest extends HomeTestBase {

    /** The page opens titled with the item's name on its address; a pull calls the page's refresh(), a push up its loadMore(), once the page enabled them. */
    @Test
    public void pageLoadsAndPullsCallItsScript() throws Exception {
        BaseWebviewActivity web = openSchoolPage();
        assertEquals("学校主页", title(web));
        assertEquals(backend.baseUrl() + "/appPage/school.html", lastUrl(web));

        SmartRefreshLayout pull = web.findViewById(R.id.srl_baseWebView);
        drag(pull, 300);
        assertEquals(RefreshState.None, pull.getState());
        web.addHeaderRefresh();
        drag(pull, 300);
        assertEquals("javascript:refresh()", lastUrl(web));
        web.endHeaderRefresh();
        idle(400);
        assertEquals(RefreshState.None, pull.getState());

        web.addFooterRefresh();
        drag(pull, -300);
        assertEquals("javascript:loadMore()", lastUrl(web));
        web.endFooterRefresh();
        idle(400);
        assertEquals(RefreshState.None, pull.getState());
    }

    /** Data, token, user and school come back to the page's callbacks; title and top-right button follow the page; closePage closes. */
    @Test
    public void bridgeAnswersThePage() throws Exception {
        BaseWebviewActivity web = openSchoolPage();
        web.setData("{\"key\":\"draft\",\"value\":{\"n\":2}}");
        web.getData("{\"key\":\"draft\",\"callBack\":\"onDraft\"}");
        assertEquals("javascript:onDraft({\"n\":2})", lastUrl(web));
        web.getData("{\"key\":\"none\",\"callBack\":\"onDraft\"}");
        assertEquals("javascript:onDraft()", lastUrl(web));
        web.getToken("{\"callBack\":\"onToken\"}");
        assertEquals("javascript:onToken('" + UserMgr.getToken() + "')", lastUrl(web));
        web.getUserInfo("{\"callBack\":\"onUser\"}");
        assertTrue(lastUrl(web), lastUrl(web).startsWith("javascript:onUser({") && lastUrl(web).contains("\"UserNum\":\"20230001\""));
        web.getSchoolServer("{\"callBack\":\"onSchool\"}");
        assertTrue(lastUrl(web), lastUrl(web).contains("\"ServerName\":\"示例第一中学\""));

        web.setPageTitle("{\"title\":\"成绩\"}");
        web.getPageTitle("{\"callBack\":\"onTitle\"}");
        assertEquals("成绩", title(web));
        assertEquals("javascript:onTitle('成绩')", lastUrl(web));
        web.addTopRightBtn("{\"type\":1,\"value\":\"保存\",\"callBack\":\"onSave\"}");
        idle(100);
        TextView right = web.findViewById(R.id.tv_PublicTitle_right);
        assertEquals("保存", right.getText().toString());
        right.performClick();
        assertEquals("javascript:onSave()", lastUrl(web));

        web.showNewPage("{\"url\":\"" + backend.baseUrl() + "/appPage/school.html\"}");
        assertTrue(waitForStarted(BaseWebviewActivity.class).getStringExtra("url").startsWith(backend.baseUrl() + "/appPage/school.html"));

        web.closePage();
        assertTrue(web.isFinishing());
    }

    /** Once a link has taken the page to an outside site, the bridge gives it neither the token nor the user. */
    @Test
    public void outsideSiteGetsNoLogin() throws Exception {
        BaseWebviewActivity web = openSchoolPage();
        WebView view = web.findViewById(R.id.wv_baseWebView);
        shadowOf(view).getWebViewClient().onPageStarted(view, "http://outside.example/page.html", null);
        web.getToken("{\"callBack\":\"onToken\"}");
        assertEquals("javascript:onToken()", lastUrl(web));
        web.getUserInfo("{\"callBack\":\"onUser\"}");
        assertEquals("javascript:onUser()", lastUrl(web));
    }

    /** requestNetwork asks the school server with the app's headers (token) and answers the page's success callback with the reply. */
    @Test
    public void pageRequestReachesTheServer() throws Exception {
        BaseWebviewActivity web = openSchoolPage();
        web.requestNetwork("{\"url\":\"" + UserMgr.getSchoolServerUrl() + "api/Home/Week\",\"method\":\"get\",\"params\":{},\"header\":{},"
                + "\"sucCallBack\":\"onWeek\",\"failCallBack\":\"onFail\"}");
        waitFor(() -> lastUrl(web).startsWith("javascript:onWeek("));
        assertTrue(lastUrl(web), lastUrl(web).contains("\"status\":10000") && lastUrl(web).contains("CurWeek"));
    }

    /** scanTerminal hands the page the terminals the device's scan found, by name (without its '#') and level; other networks are left out. */
    @Test
    public void scanTerminalAnswersTheTerminalsNearby() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        BaseWebviewActivity web = openSchoolPage();
        radios(false, true);
        accessPoints("#00000000000A10101", -40, "CampusWiFi", -30);
        web.scanTerminal("{\"callBack\":\"onTerminals\"}");
        waitFor(() -> lastUrl(web).startsWith("javascript:onTerminals("));
        assertEquals("javascript:onTerminals([{\"name\":\"00000000000A10101\",\"level\":-40}])", lastUrl(web));
    }

    // ------------------------------------------------------------------ helpers

    private BaseWebviewActivity openSchoolPage() throws Exception {
        loginStudent("20230001");
        tapMenu(startMain(), "学校主页");
        return (BaseWebviewActivity) open(waitForStarted(BaseWebviewActivity.class));
    }

    static String lastUrl(BaseWebviewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.wv_baseWebView)).getLastLoadedUrl();
    }

    private static String title(BaseWebviewActivity web) {
        return ((TextView) web.findViewById(R.id.tv_PublicTitle_title)).getText().toString();
    }
}
