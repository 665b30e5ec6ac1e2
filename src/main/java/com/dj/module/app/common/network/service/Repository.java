/*
 * Static helpers that turn a repository type and a relative path into a full URL, attach a freshly
 * built set of app headers and hand the call to NetWorkService. request sends string parameters
 * with a chosen HTTP method, postBody sends its parameters serialized as a JSON body, and
 * downloadFile passes everything through unchanged. Results from the network layer are moved to
 * the UI thread, where a non-null callback gets onCompleted first and then either onFailure or
 * converJson. The static timeouts and the commonHeaders field are shared by every caller.
 */
package com.dj.module.app.common.network.service;

import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.common.module.network.HttpMethod;
import com.common.module.network.NetWorkDownloadCallBack;
import com.common.module.network.NetWorkService;
import com.common.module.network.NetWorkServiceCallBack;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.L;
import com.common.module.util.util.MobileInfoUtils;
import com.common.module.util.util.NetWorkUtil;
import com.common.module.util.util.SystemUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

/**
 * Retros仓库类。提供通用的get和post请求
 */
public class Repository {

    /**
     * 默认响应超时时间
     */
    static {
        // Runs once, when the class is first loaded, so these values reach NetWorkService only
        // after Repository has been touched. They overwrite whatever NetWorkService held before.
        NetWorkService.CONNECT_TIMEOUT = 15;
        NetWorkService.READ_TIMEOUT = 20;
        NetWorkService.WRITE_TIMEOUT = 20;
    }

    /**
     * 通用头
     */
    public static Map<String, String> commonHeaders = null;
    public static final Gson gson = new Gson();

    /**
     * 请求
     *
     * @param path     请求路径
     * @param params   请求参数
     * @param callBack 回调
     * @param <T>      返回数据类型
     */
    public static <T> void request(RepositoryType type, String path, Map<String, String> params, HttpMethod requestMethod, final RepositoryCallBack<T> callBack) {
        // A null URL means the base URL is blank. callBack may be null here, as on the other
        // paths.
        final String url = getAbsoulateUrl(type,path);
        if (url == null) {
            // url为空，表示服务器地址找不到
            if (callBack != null) ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callBack.onCompleted();
                    callBack.onFailure(new UnknownHostException());
                }
            });
            return;
        }

        // Headers are rebuilt on every call, so a login or language change takes effect on the
        // next request. Building them also replaces the shared commonHeaders field.
        final Map<String, String> headers = getCommonHeaders();
        InputStream[] cerInputStream = getCerInputStream(url);
        NetWorkService.request(url, params, headers, requestMethod, new NetWorkServiceCallBack() {

            @Override
            public void onFailure(final Exception e) {
                // Called by NetWorkService. The error is recorded with the request params before
                // the switch to the UI thread, and it is recorded even when callBack is null.
                L.e("接口 url", url);
                L.e("接口 exception", e.toString());
                RepositoryCallBack.setInterfaceErrorStatics(url, params, headers, null, e);
                if (callBack != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("接口数据", "--------------------e = " + e.toString());
                            // onCompleted comes before onFailure, so any cleanup done in
                            // onCompleted has already run when the error is handled.
                            callBack.onCompleted();
                            callBack.onFailure(e);
                        }
                    });
                }
            }

            @Override
            public void onResponse(final String response) {
                L.e("接口 url", url);
                L.e("接口 response", response);
                if (callBack != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onCompleted();
                            // Parsing happens in converJson on the UI thread. It receives the url,
                            // params and headers along with the raw response.
                            callBack.converJson(response, url, params, headers);
                        }
                    });
                }
            }
        }, cerInputStream);
    }


    /**
     * post请求，参数以json作为请求体
     *
     * @param path     请求路径
     * @param params   请求参数
     * @param callBack 回调
     * @param <T>      返回数据类型
     */
    public static <T> void postBody(RepositoryType type, String path, Map<String, Object> params, final RepositoryCallBack<T> callBack) {
        Log.e("接口数据", "------------1--------------" + type.getBaseUrl());
        final String url = getAbsoulateUrl(type,path);
        Log.e("接口数据", "------------2--------------" + type.getBaseUrl());
        if (url == null) {
            // url为空，表示服务器地址找不到
            if (callBack != null) ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callBack.onCompleted();
                    callBack.onFailure(new UnknownHostException());
                }
            });
            return;
        }

        final Map<String, String> headers = getCommonHeaders();
        InputStream[] cerInputStream = getCerInputStream(url);
        // A local Gson does the serialization. Values in params may be any objects, so nested maps
        // or beans become nested JSON, and a null params map becomes the JSON text null.
        Gson gson = new Gson();
        NetWorkService.postBody(url, gson.toJson(params), headers, new NetWorkServiceCallBack() {

            @Override
            public void onFailure(final Exception e) {
                L.e("接口 url", url);
                L.e("接口 exception", e.toString());
                // Here null is passed in place of params, both to the error record and later to
                // converJson.
                RepositoryCallBack.setInterfaceErrorStatics(url, null, headers, null, e);
                if (callBack != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("接口数据", "--------------------e = " + e.toString());
                            callBack.onCompleted();
                            callBack.onFailure(e);
                        }
                    });
                }
            }

            @Override
            public void onResponse(final String response) {
                L.e("接口 url", url);
                L.e("接口 response", response);
                if (callBack != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onCompleted();
                            Log.e("接口数据", "response = " + response);

                            callBack.converJson(response, url, null, headers);
                            Log.e("接口数据", "converJson = ");

                        }
                    });
                }
            }
        }, cerInputStream);
    }

    /**
     * Pure pass-through: no URL resolution, no common headers and no switch to the UI thread. The
     * caller supplies an absolute url, its own headers, and a callback that handles threading
     * itself.
     */
    public static void downloadFile(String url, String saveDir, String fileName, Map<String, String> headers, final Map<String, String> params, NetWorkDownloadCallBack callBack, InputStream... cerInputStream) {
        NetWorkService.downloadFile(url, saveDir, fileName, headers, params, callBack, cerInputStream);
    }

    /**
     * 获取通用请求头
     */
    public static Map<String, String> getCommonHeaders() {
        Map<String, String> headers;
        // A new map on every call. The result and commonHeaders are the same object until the next
        // call replaces the field.
        headers = new HashMap<>();
        headers.put("app-platform", "Android");// 平台 android
        headers.put("app-device", "android");// 系统 android
        if (MobileInfoUtils.getSystemModel() != null)
            headers.put("app-deviceId", MobileInfoUtils.getSystemModel());// 设备型号
        // Only en and zh add app-language, with the values en and zh-Hans. Any other language type
        // leaves the header out.
        switch (LanguageMgr.languageType) {
            case en:// 英文
                headers.put("app-language", "en");
                break;
            case zh://中文
                headers.put("app-language", "zh-Hans");
                break;
        }
        if (SystemUtils.getVersionName(AppMgr.application) != null) {
            headers.put("app-version", SystemUtils.getVersionName(AppMgr.application));// 应用版本
        }
        if (String.valueOf(SystemUtils.getVersionCode(AppMgr.application)) != null) {
            headers.put("app-build", String.valueOf(SystemUtils.getVersionCode(AppMgr.application)));// app 内部版本号
        }

        if (NetWorkUtil.getNetWorkType(AppMgr.application) != null)
            headers.put("app-networkState", NetWorkUtil.getNetWorkType(AppMgr.application));// 网络状态
        // userId and groupId are sent only while the user is logged in, but the token is sent
        // whenever UserMgr holds one, whatever the login state.
        if (UserMgr.isLogin() && UserMgr.getUserId() != null) {
            headers.put("app-userId", UserMgr.getUserId());// 用户ID
        }
        if (UserMgr.isLogin() && UserMgr.getGroupId() != null) {
            headers.put("app-groupId", UserMgr.getGroupId());
        }
        if (UserMgr.getToken() != null) {
            headers.put("app-token", UserMgr.getToken());// Token
        }
        if (SystemUtils.getSystemVersion() != null) {
            headers.put("app-systemVersion", SystemUtils.getSystemVersion());// 系统版本号
        }
        commonHeaders = headers;
        return headers;
    }

    /**
     * 生成绝对的url
     */
    public static String getAbsoulateUrl(RepositoryType type, String relativeUrl) {
        Log.e("接口数据","------------3--------------"+type.getBaseUrl());
        // Returns null when type is null or when CollectionUtils.isNotBlack judges its base URL
        // blank. Both request methods treat null as an unknown host.
        if (type == null || !CollectionUtils.isNotBlack(type.getBaseUrl())) {
            return null;
        }
        Log.e("接口数据","------------4--------------"+type.getBaseUrl());
        String baseUrl = type.getBaseUrl();
        // Joins the parts with exactly one slash when each side has at most one. For example, base
        // host/api/ with path user gives host/api/user, and base host/api with path /user gives
        // the same. relativeUrl must not be null, because startsWith is called on it.
        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        if (!relativeUrl.startsWith("/")) {
            relativeUrl = "/" + relativeUrl;
        }
        Log.e("接口数据","------------5--------------"+type.getBaseUrl());
        return baseUrl + relativeUrl;
    }

    /**
     * 获取证书，当前不使用证书校验，始终返回null
     */
    public static InputStream[] getCerInputStream(String url) {
        // The url argument is not consulted. Both request methods pass this null to NetWorkService
        // as the certificate array.
        return null;
    }


}
