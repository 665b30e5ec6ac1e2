/*
 * Checks, under Robolectric, the rules the common module keeps. It covers how the status in a
 * response envelope decides what reaches a caller and what else happens, and which base URL each
 * repository type resolves to from the stored school entry and the debug flag. It also covers the
 * at-most-once-a-day backend version refresh, when a stored student login loads, pinyin ordering
 * of schools, and the MD5 form of passwords. Each test drives the real classes and checks their
 * visible effects: callbacks, toasts, error reports, analytics events, stored preferences and
 * started activities.
 */
package com.dj.module.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.common.module.util.util.EncryptionUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.modules.main.util.RequestUtil;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.Repository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.common.network.service.RepositoryType;
import com.dj.module.app.common.util.PinyinUtils;
import com.dj.module.app.common.util.Text2LetterUtil;
import com.dj.module.app.common.widet.PinyinComparator;
import com.dw.project.dianming.activity.SelectRoleActivity;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The rules the common jobs rest on.
 */
public class CommonRulesTest extends CommonJobsBase {

    /** Records what RepositoryCallBack hands on. */
    static class Probe extends RepositoryCallBack<BaseCallBean<LoginResponse>> {
        /**
         * Last envelope handed to onResponse; it stays null when the body ended in onFailure
         * instead.
         */
        BaseCallBean<LoginResponse> data;
        /**
         * Set only by onFailure, so a non-null value means the body could not be handed on as an
         * envelope.
         */
        Exception failure;

        @Override
        public void onResponse(BaseCallBean<LoginResponse> data) {
            this.data = data;
        }

        @Override
        public void onFailure(Exception e) {
            failure = e;
        }
    }

    /**
     * Feeds a raw body through converJson as if the userinfo endpoint had returned it, then idles
     * so posted callbacks and reports run before the caller asserts.
     */
    private Probe convert(String body) {
        Probe probe = new Probe();
        probe.converJson(body, backend.baseUrl() + "/api/Userinfo/Userinfo", null, null);
        idle(30);
        return probe;
    }

    @Test
    public void envelopeStatusHandling() throws Exception {
        loginStudent("20230001");
        // Snapshot of the analytics event count, so the success case can show that it records
        // nothing.
        int events = JAnalyticsInterface.getEvents().size();

        // 10000: data reaches the caller, nothing else happens
        Probe ok = convert("{\"status\":10000,\"msg\":\"成功\",\"data\":{\"UserId\":\"1001\"}}");
        assertEquals("1001", ok.data.getData().getUserId());
        assertEquals(events, JAnalyticsInterface.getEvents().size());

        // 10400: reaches the caller and is reported with the body as reason
        Probe serverError = convert("{\"status\":10400,\"msg\":\"接口异常\",\"data\":null}");
        assertEquals(10400, serverError.data.getStatus());
        // The error report is sent asynchronously, so the test waits for it rather than checking
        // at once.
        waitFor(() -> backend.errorReports().size() == 1);
        assertTrue(backend.errorReports().get(0).contains("接口异常"));
        // The event keeps only the request path, without the backend's base URL.
        assertEquals("/api/Userinfo/Userinfo", lastEvent("interface_error").getExtMap().get("url"));

        // a body that is no envelope: failure, reported
        Probe garbage = convert("<html>502 Bad Gateway</html>");
        // A non-JSON body never reaches onResponse; it goes to onFailure and is still reported
        // with the body text.
        assertNull(garbage.data);
        assertNotNull(garbage.failure);
        waitFor(() -> backend.errorReports().size() == 2);
        assertTrue(backend.errorReports().get(1).contains("502 Bad Gateway"));

        // 10114 while a login screen is in front: only the notice
        AppMgr.isInLoginActivity = true;
        convert("{\"status\":10114,\"msg\":\"登录已失效，\",\"data\":null}");
        // The notice is the envelope msg with "请重新登录" appended: "登录已失效，" becomes "登录已失效，请重新登录".
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(UserMgr.isLogin());
        // Reset so the next 10114 takes the path used when no login screen is showing.
        AppMgr.isInLoginActivity = false;

        // 10114 in a body of another shape: failure for the caller, and the user is logged out
        ShadowToast.reset();
        // A data array cannot be read as a LoginResponse, so the caller gets a failure, yet the
        // 10114 handling still logs out and opens role selection.
        Probe expired = convert("{\"status\":10114,\"msg\":\"登录已失效，\",\"data\":[1]}");
        assertNotNull(expired.failure);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserMgr.isLogin());
        assertEquals(SelectRoleActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void baseUrlChoice() throws Exception {
        String platform = AppConstant.PROD_BASE_URL;
        // no school picked yet: school requests go to the platform
        assertEquals(platform, RepositoryType.School.getBaseUrl());
        // Paths with and without a leading slash both join with exactly one slash.
        assertEquals(platform + "/api/x", Repository.getAbsoulateUrl(RepositoryType.School, "api/x"));
        assertEquals(platform + "/api/x", Repository.getAbsoulateUrl(RepositoryType.DmDigiin, "/api/x"));

        CeServerEntity school = new CeServerEntity();
        school.setApiDomain("10.1.2.3");
        school.setApiPort(8080);
        // With a blank dormitory domain, the dormitory URL is built from DormitoryIP and
        // DormitoryPort instead.
        school.setDormitoryDomain("");
        school.setDormitoryIP("10.1.2.4");
        school.setDormitoryPort(8081);
        SharePreferenceUtils.putObject(AppMgr.application, school);
        assertEquals("http://10.1.2.3:8080/", RepositoryType.School.getBaseUrl());
        assertEquals("http://10.1.2.3:8080/api/x", Repository.getAbsoulateUrl(RepositoryType.School, "api/x"));
        assertEquals("http://10.1.2.4:8081/", RepositoryType.Dormitory.getBaseUrl());

        // A domain that already has a scheme is kept as written, and the port is still appended.
        school.setApiDomain("https://school.example");
        SharePreferenceUtils.putObject(AppMgr.application, school);
        assertEquals("https://school.example:8080/", RepositoryType.School.getBaseUrl());

        // A blank API domain falls back to the platform URL, the same as having no school stored.
        school.setApiDomain("");
        SharePreferenceUtils.putObject(AppMgr.application, school);
        assertEquals(platform, RepositoryType.School.getBaseUrl());

        // debug builds use the development platform
        AppConstant.DEV_BASE_URL = "http://dev.example:8098";
        AppMgr.debug = true;
        assertEquals("http://dev.example:8098", RepositoryType.DmDigiin.getBaseUrl());
    }

    @Test
    public void refreshAtMostOncePerDayPerGroup() throws Exception {
        loginStudent("20230001");
        AtomicInteger answers = new AtomicInteger();
        // Counts every answer whatever its success flag, so the count shows how many times the
        // caller was answered.
        RequestUtil.RequestHandle counting = success -> answers.incrementAndGet();

        RequestUtil.updateBackendVersion(AppMgr.application, false, counting);
        waitFor(() -> answers.get() == 1);
        // Holds the time of the last request, as the later overwrite with a formatted time shows.
        String key = "2001_BaseBackendVersion";
        assertTrue(SharePreferenceUtils.contains(AppMgr.application, key));

        // within 24 h: no request, answered at once
        RequestUtil.updateBackendVersion(AppMgr.application, false, counting);
        // The count is already 2 right after the call, so the unforced repeat within the day
        // answers synchronously without a request.
        assertEquals(2, answers.get());
        idle(300);
        assertEquals(2, answers.get());

        // forced: requested anyway
        RequestUtil.updateBackendVersion(AppMgr.application, true, counting);
        waitFor(() -> answers.get() == 3);

        // after 24 h: requested again
        String dayAgo = new java.text.SimpleDateFormat(TimeUtils.FORMAT_LONG).format(new Date(System.currentTimeMillis() - 86401_000L));
        SharePreferenceUtils.putString(AppMgr.application, key, dayAgo);
        RequestUtil.updateBackendVersion(AppMgr.application, false, counting);
        waitFor(() -> answers.get() == 4);
    }

    /** A stored student login without a user id counts as logged out; one with an id but no school stored yet still loads. */
    @Test
    public void storedStudentLoginLoadsWithoutIdOrSchool() {
        SPService.putRole(RoleType.Student);
        // A LoginResponse with no user id is treated as no login.
        UserMgr.saveUser(new LoginResponse());
        assertNull(UserMgr.getUserEntity());

        LoginResponse user = new LoginResponse();
        user.setUserId("1001");
        UserMgr.saveUser(user);
        assertEquals("1001", UserMgr.getUserEntity().getUserId());
    }

    @Test
    public void schoolsSortByPinyinInitial() {
        List<CeServerEntity> schools = new ArrayList<>();
        for (String name : new String[]{"示例第一中学", "北京路小学", "9号学校", "安康中学"}) {
            CeServerEntity e = new CeServerEntity();
            e.setServerName(name);
            // The sort letter is taken from the first character only.
            e.setSortLetters(Text2LetterUtil.Text2Letter(name.substring(0, 1)));
            schools.add(e);
        }
        Collections.sort(schools, new PinyinComparator());
        List<String> order = new ArrayList<>();
        for (CeServerEntity e : schools) order.add(e.getSortLetters() + e.getServerName());
        // The digit-led name gets "#" and sorts before every lettered group.
        assertEquals(Arrays.asList("#9号学校", "A安康中学", "B北京路小学", "S示例第一中学"), order);
        // getFirstSpell gives the lower-case initial of every character, not just the first.
        assertEquals("bjlxx", PinyinUtils.getFirstSpell("北京路小学"));
    }

    @Test
    public void passwordsAreSentAsLowerCaseHexMd5() {
        // Known digests of "123456" and "a" pin the output to 32 lower-case hex digits.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", EncryptionUtils.md5("123456"));
        assertEquals("0cc175b9c0f1b6a831c399e269772661", EncryptionUtils.md5("a"));
    }
}
