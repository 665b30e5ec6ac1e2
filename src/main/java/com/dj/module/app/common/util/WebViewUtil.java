/*
 * Applies one shared set of WebView settings to in-app H5 pages; call it before loading a URL so
 * the first load already uses them.
 */
package com.dj.module.app.common.util;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内 H5 页面的 WebView 公共设置.
 */
public class WebViewUtil {

    public static void initWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        // 页面通过 js 调用 messageHandlers
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Wide viewport together with overview mode scales pages laid out for a wide screen down
        // to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setGeolocationEnabled(true);
        // Geolocation permission decisions are kept in the app's private files directory.
        settings.setGeolocationDatabasePath(context.getFilesDir().getPath());
        // 页面中的链接在本 WebView 中打开, 不跳到浏览器
        webView.setWebViewClient(new WebViewClient());
    }
}
