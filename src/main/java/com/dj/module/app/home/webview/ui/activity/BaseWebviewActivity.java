/*
 * Hosts an H5 page, remote or local, in a WebView and exposes this activity to page JavaScript as
 * "messageHandlers". The page calls the @JavascriptInterface methods with JSON strings that
 * usually name a "callBack". The activity does the work (preferences, HTTP, user and school data,
 * device scans, toolbar and refresh changes) and answers by loading a "javascript:callBack(...)"
 * URL, mostly through valueCallBack. The pull-to-refresh gestures call the page functions
 * refresh() and loadMore(), and the page must end them through endHeaderRefresh or
 * endFooterRefresh. pageUrl follows the current page so that the token, the user and the common
 * headers go only to pages on the host the activity was opened with. The static navigation helpers
 * start new instances through ARouter with the extras url, SubmenuName, moduleName and jsonParams,
 * which initView reads back.
 */
package com.dj.module.app.home.webview.ui.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.network.HttpMethod;
import com.common.module.network.NetWorkService;
import com.common.module.network.NetWorkServiceCallBack;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.JsonUtil;
import com.common.module.util.util.L;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.service.Repository;
import com.dj.module.app.common.network.service.RepositoryType;
import com.dj.module.app.common.util.LocalH5Model;
import com.dj.module.app.common.util.LottieDialog;
import com.dj.module.app.common.util.WebViewUtil;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityBaseWebviewBinding;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgr;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgrHandle;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgrPermissionHandle;
import com.dj.module.app.home.home.modules.classsign.ui.wigdet.AlertDialogShowUtil;
import com.dj.module.app.home.webview.bean.TitleName;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseWebviewActivity extends AppBaseActivity {

    private ActivityBaseWebviewBinding mBinding;
    private ImageView topRightImg;
    private TextView tvTopTitle;
    private TextView topRightTxt;
    private String url;
    /**
     * Written by onPageStarted on the UI thread. It is read by isOpenedSite, which requestNetwork
     * also calls on the JavaScript bridge thread, so volatile makes the latest page address
     * visible there.
     */
    private volatile String pageUrl;//当前所在页面的地址
    private String SubmenuName;
    private String moduleName;//本地H5的模块名称
    /**
     * Page arguments returned by getRequestParams. They come from the launch extra and are
     * replaced by toOtherHtml when a local page navigates inside this same WebView.
     */
    private String jsonParams;
    /**
     * Set by addTopRightBtn and cleared by deleteTopRightBtn. clickTopRightBtn reads its
     * "callBack" entry, so while this is null a tap on the right button does nothing.
     */
    private JSONObject rightTopBtnParams;//顶部右边按钮的参数，为空则不显示
    /**
     * dismissDialog sets this to true, and nothing in this class sets it back. After the first
     * hideLoading, every later showDialog returns early, including a showLoading whose 500 ms
     * delay ends after the hide.
     */
    private boolean isHideLoading = false;//是否需要立马隐藏掉加载框
    private ProgressBar progressBar;
    private LottieDialog lottieDialog;

    /**
     * Only the toolbar back listener checks this flag. The hardware back key in onKeyDown goes
     * back through WebView history whatever its value.
     */
    private boolean enableGoBack = true;//是否允许返回

    /**
     * 导航到BaseWebviewActivity   远程H5
     *
     * @param submenuName
     * @param url
     */
    public static void navigation(String submenuName, String url) {

        // Passes only url and SubmenuName, so moduleName and jsonParams are null in the new
        // screen. There, toOtherHtml does nothing and getRequestParams answers with no argument.
        ARouter.getInstance().build("/moduleAppHome/baseWebViewActivity")
                .withString("url", url)
                .withString("SubmenuName", submenuName)
                .navigation();
    }

    /**
     * 导航到BaseWebviewActivity,远程H5
     *
     * @param submenuName
     * @param url
     */
    public static void navigationRemoteH5(String submenuName, String url, String jsonArgs) {

        // Used by showNewPage. The page "params" object arrives as a JSON string and is later
        // handed back by getRequestParams.
        ARouter.getInstance().build("/moduleAppHome/baseWebViewActivity")
                .withString("url", url)
                .withString("SubmenuName", submenuName)
                .withString("jsonParams", jsonArgs)
                .navigation();

    }

    /**
     * 导航到BaseWebviewActivity,本地H5
     *
     * @param submenuName 标题
     * @param fileUrl     文件路径
     */
    public static void navigationLocalH5(String submenuName, String fileUrl, String moduleName, String params) {
        // Passing moduleName is what lets the opened screen resolve sibling pages of the same
        // module through toOtherHtml.
        ARouter.getInstance().build("/moduleAppHome/baseWebViewActivity")
                .withString("url", fileUrl)
                .withString("SubmenuName", submenuName)
                .withString("moduleName", moduleName)
                .withString("jsonParams", params)
                .navigation();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding must exist before initView and initWebView, because both reach the WebView
        // and the refresh layout through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_webview);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);

        // initView reads the url extra that initWebView then loads, so the two calls must keep
        // this order.
        initView();
        initWebView();

    }

    private void initView() {

        tvTopTitle = (TextView) findViewById(R.id.tv_PublicTitle_title);
        progressBar = (ProgressBar) findViewById(R.id.pb_baseWebView);


        topRightTxt = (TextView) findViewById(R.id.tv_PublicTitle_right);
        topRightImg = (ImageView) findViewById(R.id.tv_PublicImg_right);

        // These extras are null when the screen was started through navigation() or without the
        // matching withString call.
        this.url = getIntent().getStringExtra("url");
        this.SubmenuName = getIntent().getStringExtra("SubmenuName");
        this.moduleName = getIntent().getStringExtra("moduleName");
        this.jsonParams = getIntent().getStringExtra("jsonParams");


        getToolBar().setTopTitle(this.SubmenuName);

        getToolBar().setRigthClickListen(new ToolBarHandle.RrigthClickListen() {
            @Override
            public void clickRightBtn(View view) {

                clickTopRightBtn(view);
            }
        });


        // Both pull gestures start disabled, and a page turns them on with addHeaderRefresh or
        // addFooterRefresh. Here on the UI thread, runOnUiThread inside these methods runs
        // immediately.
        deleteHeaderRefresh();
        deleteFooterRefresh();

        // Hides the last-update time line on the refresh header.
        mBinding.chBaserWebView.setEnableLastTime(false);

        //点击刷新回调
        mBinding.srlBaseWebView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The spinner stays until the page calls endHeaderRefresh, because nothing on the
                // native side finishes it.
                mBinding.wvBaseWebView.loadUrl("javascript:refresh()");

            }
        });

        // 点击加载更多回调
        mBinding.srlBaseWebView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Like refresh: the footer keeps loading until the page calls endFooterRefresh.
                mBinding.wvBaseWebView.loadUrl("javascript:loadMore()");

            }
        });


        //顶部返回回调
        mBinding.getToolBar().setBackClickListen(new ToolBarHandle.BackClickListen() {
            @Override
            public void clickBackBtn(View view) {

                // Goes back through page history unless the page turned going back off with
                // enableGoBack(0). Otherwise the screen is closed through ActivityManager rather
                // than by calling finish here.
                if (mBinding.wvBaseWebView.canGoBack() && enableGoBack) {
                    mBinding.wvBaseWebView.goBack();
                } else {
                    ActivityManager.getInstance().removeActivity(BaseWebviewActivity.this);
                }
            }
        });


    }

    //点击顶部右边按钮
    private void clickTopRightBtn(View view) {

        // Does nothing when no button was configured. A params object without "callBack" makes
        // getString throw, which is printed, and no call is made.
        if (rightTopBtnParams != null) {

            String callBack = null;
            try {
                callBack = rightTopBtnParams.getString("callBack");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (callBack != null) {
                // A null value makes valueCallBack load "javascript:callBack()" with no argument.
                this.valueCallBack(null, callBack);
            }

        }

    }


    private void initWebView() {

        WebView webView = mBinding.wvBaseWebView;
        // The interface is registered before the first load, so the initial page can already call
        // messageHandlers.
        webView.addJavascriptInterface(this, "messageHandlers");
        WebViewUtil.initWebView(webView,this);
        // Seeding pageUrl with the launch url makes isOpenedSite true for the first page even
        // before onPageStarted fires.
        pageUrl = url;
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {

            //处理定位权限请求
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location to every origin that asks, for this session only, because the
                // third argument false tells WebView not to retain the decision.
                callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            //处理在web中的alert弹窗
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {//处理在web中的alert弹窗

                return super.onJsAlert(view, url, message, result);
            }

            //显示加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {


                // The bar is shown for any progress below 100 and hidden at 100, so each new load
                // shows it again.
                progressBar.setProgress(newProgress);//更新进度条的进度,newProgress:1-100之间
                if (newProgress == 100) {//网页加载完毕，关闭进度条
                    progressBar.setVisibility(View.GONE);
                } else {//网页正在加载，打开进度条
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                }
                //注意不要遗漏
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Tracks every page start, so the host checks in getToken, getUserInfo and
                // requestNetwork follow navigation away from the opened site.
                pageUrl = url;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {

                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Only http and https load in the WebView. Returning true for any other scheme
                // cancels the load, and nothing else handles it.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                return true;

            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);

            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

                //证书有误时拒绝加载
                if (sslErrorHandler != null) {
                    // The handler is never told to proceed, so a page with a certificate error
                    // stays unloaded.
                    sslErrorHandler.cancel();
                }

            }

        });
    }


    //开启JS顶部刷新
    @JavascriptInterface
    public void addHeaderRefresh() {

        // Bridge methods run off the UI thread, so every view change here is posted with
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.srlBaseWebView.setEnableRefresh(true);
            }
        });

    }

    //关闭JS顶部刷新
    @JavascriptInterface
    public void deleteHeaderRefresh() {

        // The state is read on the calling thread. When a pull is in progress, finishRefresh is
        // queued before the disable, so the header closes before refresh is turned off.
        if (mBinding.srlBaseWebView.getState() == RefreshState.Refreshing) {
            endHeaderRefresh();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.srlBaseWebView.setEnableRefresh(false);
            }
        });

    }

    //结束顶部刷新
    @JavascriptInterface
    public void endHeaderRefresh() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.srlBaseWebView.finishRefresh();
            }
        });

    }

    //开启H5尾部刷新
    @JavascriptInterface
    public void addFooterRefresh() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.srlBaseWebView.setEnableLoadMore(true);
            }
        });

    }

    //停用H5尾部刷新功能
    @JavascriptInterface
    public void deleteFooterRefresh() {

        // Same order as deleteHeaderRefresh: finish a running load-more first, then disable it.
        if (mBinding.srlBaseWebView.getState() == RefreshState.Loading) {

            endFooterRefresh();

        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.srlBaseWebView.setEnableLoadMore(false);
            }
        });

    }

    @JavascriptInterface
    public void endFooterRefresh() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.srlBaseWebView.finishLoadMore();
            }
        });

    }

    //显示加载框
    @JavascriptInterface
    public void showLoading() {

        // The dialog appears only after 500 ms and then moves to the UI thread. If hideLoading
        // runs within that delay, isHideLoading makes showDialog return, so short operations never
        // flash the dialog.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog();
                    }
                });
            }
        }, 500);

    }

    //隐藏加载框
    @JavascriptInterface
    public void hideLoading() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
            }
        });

    }

    /**
     * 跳转到新的页面
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void showNewPage(String jsonStr) {

        if (jsonStr != null) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        // Expects {"url","title","params"}. The url is passed through
                        // formatH5Params, a missing title becomes "", and params are serialized
                        // for the new screen. A missing url or bad JSON is swallowed and nothing
                        // opens.
                        JSONObject object = new JSONObject(jsonStr);
                        String url = object.getString("url");
                        if (url != null) {
                            url = LocalH5Model.formatH5Params(url, BaseWebviewActivity.this);

                            String title = object.optString("title", null);


                            JSONObject params = object.optJSONObject("params");
                            String jsParams = null;
                            if (params != null) {
                                jsParams = params.toString();
                            }

                            if (title == null) {
                                title = "";
                            }

                            navigationRemoteH5(title, url, jsParams);


                        }
                    } catch (Exception e) {

                    }
                }
            });

        }

    }

    /**
     * 设置webView的标题
     * <p>
     * jsonStr   {"title":"标题"}
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void setPageTitle(String jsonStr) {

        if (jsonStr != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // A null title leaves the toolbar text as it is. Only the tvTopTitle view
                    // changes, not the toolbar model.
                    TitleName titleName = new Gson().fromJson(jsonStr, TitleName.class);
                    if (titleName != null) {
                        if (titleName.getTitle() != null) {
                            tvTopTitle.setText(titleName.getTitle());
                        }
                    }

                }
            });

        }

    }

    /**
     * 获取webView的标题
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void getPageTitle(String jsonStr) {

        if (jsonStr != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Sends the visible title back as a quoted string. For example, a title "Home"
                    // with callBack "cb" loads javascript:cb('Home').
                    String title = tvTopTitle.getText().toString();
                    if (title == null) {
                        title = "";
                    }

                    try {
                        JSONObject object = new JSONObject(jsonStr);
                        String callBack = object.getString("callBack");
                        mBinding.wvBaseWebView.loadUrl("javascript:" + callBack + "('" + title + "')");

                    } catch (Exception e) {


                    }

                }
            });

        }

    }

    /**
     * 关闭当前界面，返回到上个界面
     */
    @JavascriptInterface
    public void closePage() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike the toolbar back button, this finishes directly without going through
                // ActivityManager.removeActivity.
                finish();
            }
        });

    }

    /**
     * 字典数据持久化到文件存储
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void setData(String jsonStr) {

        // Runs on the bridge thread and stores the whole request string, key included, under
        // "h5_"+key. getData later takes "value" out of it. For example, {"key":"a","value":1} is
        // saved under h5_a.
        if (jsonStr != null) {

            try {
                JSONObject object = new JSONObject(jsonStr);
                String key = object.getString("key");
                Object value = object.get("value");
                if (key != null && value != null) {

                    SharePreferenceUtils.putString(this, getH5SPKey(key), jsonStr);
                }

            } catch (Exception e) {
                L.e(e.toString());

            }

        }

    }

    /**
     * 读取app数据
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void getData(String jsonStr) {

        if (jsonStr != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        JSONObject object = new JSONObject(jsonStr);

                        String key = object.getString("key");
                        String callBack = object.getString("callBack");

                        if (key != null && callBack != null) {

                            String sKey = getH5SPKey(key);
                            // A key that was never stored, or was deleted, answers with an empty
                            // call such as javascript:cb().
                            String json = SharePreferenceUtils.getString(BaseWebviewActivity.this, sKey, null);
                            if (json != null) {

                                JSONObject json1 = new JSONObject(json);
                                Object value = json1.get("value");
                                String str;
                                // The stored value's type picks the form. An object is inlined as
                                // JSON, a string in single quotes, and Float, Integer or Double as
                                // a number literal. Booleans and arrays match no branch, so the
                                // page gets no call.
                                if (value instanceof JSONObject) {
                                    str = "javascript:" + callBack + "(" + ((JSONObject) value).toString() + ")";
                                    mBinding.wvBaseWebView.loadUrl(str);
                                } else if (value instanceof String) {
                                    str = "javascript:" + callBack + "('" + (String) value + "')";
                                    mBinding.wvBaseWebView.loadUrl(str);
                                } else if (value instanceof Float) {

                                    str = "javascript:" + callBack + "(" + (Float) value + ")";
                                    mBinding.wvBaseWebView.loadUrl(str);

                                } else if (value instanceof Integer) {
                                    str = "javascript:" + callBack + "(" + (Integer) value + ")";
                                    mBinding.wvBaseWebView.loadUrl(str);

                                } else if (value instanceof Double  ) {
                                    str = "javascript:" + callBack + "(" + (Double) value + ")";
                                    mBinding.wvBaseWebView.loadUrl(str);
                                }
                            } else {
                                String str = "javascript:" + callBack + "()";
                                mBinding.wvBaseWebView.loadUrl(str);
                            }

                        }
                    } catch (Exception e) {


                    }

                }
            });

        }

    }

    /**
     * 删除app数据
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void deleteData(String jsonStr) {

        // Runs on the calling thread. A missing key or bad JSON is ignored without a reply.
        if (jsonStr != null) {


            try {
                JSONObject object = new JSONObject(jsonStr);
                String key = object.getString("key");
                if (key != null) {
                    SharePreferenceUtils.remove(this, getH5SPKey(key));
                }

            } catch (Exception e) {


            }

        }
    }

    /**
     * 获取登录用户的token
     */
    @JavascriptInterface
    public void getToken(String jsonStr) {

        if (jsonStr != null) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        JSONObject object = new JSONObject(jsonStr);
                        String callBack = object.getString("callBack");

                        String token = isOpenedSite() ? UserMgr.getToken() : null;
                        String str;

                        if (token != null) {
                            str = "javascript:" + callBack + "('" + token + "')";
                            mBinding.wvBaseWebView.loadUrl(str);
                        } else {
                            str = "javascript:" + callBack + "()";
                            mBinding.wvBaseWebView.loadUrl(str);
                        }

                    } catch (Exception e) {


                    }

                }
            });

        }


    }

    /**
     * 向后台发起http请求
     * <p>
     * * **jsonStr：**
     * * {"url":"真实地址",
     * * "header":{请求头},
     * * "params":{参数},
     * * "method":"请求方式",
     * * "sucCallBack":"成功回调",
     * * "failCallBack":"失败回调"
     * * }
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void requestNetwork(String jsonStr) {

        // Parses the request on the bridge thread. A missing "url" or "method" makes getString
        // throw, which is logged, and no request or callback happens.
        if (jsonStr != null) {

            try {

                final JSONObject paramsJson = new JSONObject(jsonStr);
                final String url = paramsJson.getString("url");
                final String method = paramsJson.getString("method");

                if (url != null && method != null) {

                    // Either value may be absent. Only JSON objects become maps, and their nested
                    // objects, arrays and nulls are dropped by jsonObjToMap.
                    Object params = paramsJson.opt("params");
                    Object header = paramsJson.opt("header");


                    final Map<String, String> paramsMap = jsonObjToMap(params);
                    // The app's common headers start the map only when the page is still on the
                    // opened site and the target host is one of the app's servers. Page headers
                    // are then added on top and win on equal keys.
                    Map<String, String> headerMap = isOpenedSite() && isAppServer(url) ? Repository.getCommonHeaders() : new HashMap<String, String>();
                    Map<String, String> temp = jsonObjToMap(header);
                    if (temp != null) {
                        headerMap.putAll(temp);
                    }

                    // Matches by case-insensitive substring in the order get, post, put. Any other
                    // method, for example "DELETE", is sent as GET.
                    HttpMethod httpMethod = HttpMethod.GET;
                    if (method.toLowerCase().contains("get")) {
                        httpMethod = HttpMethod.GET;
                    } else if (method.toLowerCase().contains("post")) {
                        httpMethod = HttpMethod.POST;
                    } else if (method.toLowerCase().contains("put")) {
                        httpMethod = HttpMethod.PUT;
                    }

                    NetWorkService.request(url, paramsMap, headerMap, httpMethod, new NetWorkServiceCallBack() {
                        @Override
                        public void onFailure(final Exception e) {

                            // Network callbacks are moved to the UI thread before loadUrl. The
                            // error text is quoted, and a missing "failCallBack" is swallowed.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String failCallBack = paramsJson.getString("failCallBack");
                                        String str = "javascript:" + failCallBack + "('" + e.getLocalizedMessage() + "')";
                                        mBinding.wvBaseWebView.loadUrl(str);
                                    } catch (Exception e) {

                                    }
                                }
                            });


                        }

                        @Override
                        public void onResponse(final String result) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        String sucCallBack = paramsJson.getString("sucCallBack");
                                        // The response body is inlined without quotes, so it
                                        // reaches the page as a JavaScript expression, for example
                                        // a JSON object literal.
                                        String str = "javascript:" + sucCallBack + "(" + result + ")";
                                        mBinding.wvBaseWebView.loadUrl(str);

                                    } catch (Exception e) {


                                    }

                                }
                            });


                        }
                    }, null);


                }
            } catch (Exception e) {

                L.e("e", e.getMessage());

            }


        }
    }

    /**
     * 获取登录用户对象
     * {"callBack:回调地址"}
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void getUserInfo(final String jsonStr) {

        if (jsonStr != null) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        JSONObject object = new JSONObject(jsonStr);
                        String callBack = object.getString("callBack");
                        if (callBack != null) {
                            // Same host rule as getToken. The user is serialized with
                            // JsonUtil.obj2Str, or the callback gets no argument when off-site or
                            // logged out.
                            LoginResponse user = isOpenedSite() ? UserMgr.getUser() : null;
                            if (user != null) {
                                String str = "javascript:" + callBack + "(" + JsonUtil.obj2Str(user) + ")";
                                mBinding.wvBaseWebView.loadUrl(str);
                            } else {
                                String str = "javascript:" + callBack + "()";
                                mBinding.wvBaseWebView.loadUrl(str);
                            }

                        }

                    } catch (Exception e) {

                        L.e("e", e.getMessage());

                    }


                }
            });

        }


    }

    /**
     * 获取学校信息对象
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void getSchoolServer(final String jsonStr) {

        if (jsonStr != null) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        JSONObject object = new JSONObject(jsonStr);
                        String callBack = object.getString("callBack");
                        if (callBack != null) {
                            // Unlike getToken and getUserInfo, this reply is not limited by
                            // isOpenedSite. It passes the server entity, or nothing when UserMgr
                            // has none.
                            CeServerEntity serverEntity = UserMgr.getServerEntity();
                            if (serverEntity != null) {
                                String str = "javascript:" + callBack + "(" + JsonUtil.obj2Str(serverEntity) + ")";
                                mBinding.wvBaseWebView.loadUrl(str);
                            } else {
                                String str = "javascript:" + callBack + "()";
                                mBinding.wvBaseWebView.loadUrl(str);
                            }
                        }
                    } catch (Exception e) {
                        L.e("e", e.getMessage());
                    }

                }
            });

        }


    }

    /**
     * 跳转到另一个页面
     *
     * @param jsonStr
     */

    @JavascriptInterface
    public void redirectOtherHtml(final String jsonStr) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // false keeps the target page in this WebView and replaces jsonParams, instead of
                // opening a new screen.
                toOtherHtml(jsonStr, false);

            }
        });

    }

    /**
     * 从webview方获取请求参数
     *
     * @param jsonStr 回调
     */

    @JavascriptInterface
    public void getRequestParams(final String jsonStr) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {

                    // Parses jsonParams on each call. A screen launched with {"id":5} answers
                    // cb({"id":5}), and one without params answers cb().
                    JSONObject object = new JSONObject(jsonStr);
                    String callBack = object.getString("callBack");

                    if (callBack != null) {

                        if (jsonParams != null) {
                            JSONObject temp = new JSONObject(jsonParams);
                            valueCallBack(temp, callBack);
                        } else {
                            valueCallBack(null, callBack);
                        }

                    }

                } catch (Exception e) {

                }


            }
        });


    }

    /**
     * 跳转到另一个页面,并且产生新的 webview .相当于H5页面进入新的H5页面
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void showOtherHtmlNewPage(final String jsonStr) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // true opens the target page in a new instance of this activity through
                // navigationLocalH5.
                toOtherHtml(jsonStr, true);

            }
        });

    }


    @JavascriptInterface
    public void verifyFace(final String jsonStr) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });

    }

    //获取当前平台的信息
    @JavascriptInterface
    public void getPlatformInfo(final String jsonStr) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {

                    JSONObject object = new JSONObject(jsonStr);
                    String callBack = object.getString("callBack");

                    if (callBack != null) {

                        // Answers with the common H5 parameter object built by
                        // LocalH5Model.getH5CommonParams.
                        valueCallBack(LocalH5Model.getH5CommonParams(BaseWebviewActivity.this), callBack);

                    }

                } catch (Exception e) {

                }


            }
        });


    }

    // 数据：
//    {
//        "type": 0,//图片或者文字，0-表示图片，非0-表示文字,
//        "value": "value",//图片就是图标名字，文字就是标题
//        "callBack": "c"//点击按钮回调的地址
//    }

    //顶部右边添加按钮
    @JavascriptInterface
    public void addTopRightBtn(final String jsonStr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    // A non-zero "type" shows text and hides the image. 0 shows an image looked up
                    // by "value" as a mipmap resource name. Values starting with "http" leave the
                    // image unchanged. A parse error leaves the partly parsed params stored.
                    rightTopBtnParams = new JSONObject(jsonStr);
                    if (rightTopBtnParams != null) {

                        int type = rightTopBtnParams.getInt("type");
                        if (type != 0) {//文字
                            topRightTxt.setVisibility(View.VISIBLE);
                            topRightImg.setVisibility(View.GONE);

                            String value = rightTopBtnParams.getString("value");

                            // The text is set on both the toolbar model and the view, and image
                            // mode clears the model text with "".
                            getToolBar().setRigthTop(value);
                            topRightTxt.setText(value);

                        } else {//图片
                            topRightTxt.setVisibility(View.GONE);
                            topRightImg.setVisibility(View.VISIBLE);
                            String value = rightTopBtnParams.getString("value");

                            getToolBar().setRigthTop("");

                            if (value.startsWith("http") || value.startsWith("https")) {

                            } else {
                                Resources resources = getResources();
                                String packageName = getPackageName();
                                int imgId = resources.getIdentifier(value, "mipmap", packageName);
                                topRightImg.setImageResource(imgId);
                            }


                        }

                    }
                } catch (Exception e) {

                }


            }
        });

    }

    /**
     * 扫描终端设备，返回设备的名称和level
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void scanTerminal(final String jsonStr) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    JSONObject object = new JSONObject(jsonStr);
                    final String callBack = object.getString("callBack");

                    if (callBack != null) {

                        // When access is on, scans and answers with an array of {name, level}.
                        // Otherwise it answers at once with an empty array and prompts for the
                        // setting that is off.
                        final boolean isOpenWIFIAndBluetooth = DeviceMgr.accessPermissionIsOn();


                        if (isOpenWIFIAndBluetooth) {

                            DeviceMgr.scanDevice(new DeviceMgrHandle() {
                                @Override
                                public void scanComplete(final List<DJTerminalEntity> deviceList, boolean isTimeout) {
                                    // The scan result is posted through whichever activity
                                    // ActivityManager reports as current. valueCallBack still
                                    // writes into this screen's WebView.
                                    ActivityManager.getInstance().getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            JSONArray array = new JSONArray();
                                            if (deviceList != null && deviceList.size() > 0) {

                                                //遍历所有的 device
                                                for (int i = 0; i < deviceList.size(); i++) {
                                                    DJTerminalEntity djwifiPreEntity = deviceList.get(i);
                                                    // Each element is added before its fields are
                                                    // filled, so a failing put leaves an incomplete
                                                    // object in the array rather than dropping it.
                                                    JSONObject object = new JSONObject();
                                                    array.put(object);
                                                    try {
                                                        object.put("name", djwifiPreEntity.getName());
                                                        object.put("level", djwifiPreEntity.getLevel());
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                            }

                                            valueCallBack(array, callBack);


                                        }
                                    });


                                }
                            });

                        } else {

                            // The page gets [] right away, so it is not left waiting while the GPS
                            // or Wi-Fi and Bluetooth dialog is shown.
                            valueCallBack(new JSONArray(), callBack);

                            DeviceMgr.noAccessPermissionTip(new DeviceMgrPermissionHandle() {
                                @Override
                                public void noAccessGPS() {
                                    AlertDialogShowUtil.showOpenLoaction(BaseWebviewActivity.this);
                                }
                                @Override
                                public void noAccessWIFIAndBluetooth() {
                                    AlertDialogShowUtil.showOpenWIFIAndBluetoothAlert(BaseWebviewActivity.this);
                                }
                            });
                        }

                    }
                } catch (Exception e) {

                }

            }
        });


    }

    @JavascriptInterface
    public void deleteTopRightBtn() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing the params makes later taps do nothing. The text view becomes
                // INVISIBLE, which keeps its layout space, while the image becomes GONE.
                rightTopBtnParams = null;
                TextView textViewById = (TextView) findViewById(R.id.tv_PublicTitle_right);
                textViewById.setVisibility(View.INVISIBLE);
                topRightImg.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Only 0 and 1 change the flag, and any other number leaves it as it was. The flag is read
     * only by the toolbar back listener.
     */
    @JavascriptInterface
    public void enableGoBack(String jsonStr) {

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            int enable = jsonObject.getInt("enable");
            switch (enable) {
                case 0://失效
                    enableGoBack = false;
                    break;
                case 1://有效
                    enableGoBack = true;
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    //=========================================内部方法==============================================================================

    private Map<String, String> jsonObjToMap(Object obj) {

        // Returns null for anything but a JSON object. It keeps only string, number and boolean
        // values as text. For example, {"a":1,"b":true,"c":{}} becomes {a="1", b="true"}.
        if (obj == null || !(obj instanceof JSONObject)) return null;
        JSONObject jsonObject = (JSONObject) obj;


        Map<String, String> map = new HashMap<String, String>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                Object value = jsonObject.get(key);
                if (value instanceof String || value instanceof Number || value instanceof Boolean)
                    map.put(key, value.toString());
            } catch (Exception e) {
            }
        }
        return map;

    }

    /**
     * Starts from a call with no argument and replaces it by value type. Objects, arrays, maps
     * (through JSONObject) and numbers are inlined, and strings are single-quoted. Other types,
     * such as Boolean or Long, keep the empty call.
     */
    private void valueCallBack(Object value, String callBack) {

        if (callBack != null) {

            String str = "javascript:" + callBack + "()";

            if (value != null) {

                if (value instanceof JSONObject) {
                    str = "javascript:" + callBack + "(" + ((JSONObject) value).toString() + ")";

                } else if (value instanceof JSONArray) {

                    str = "javascript:" + callBack + "(" + ((JSONArray) value).toString() + ")";

                } else if (value instanceof String) {
                    str = "javascript:" + callBack + "('" + (String) value + "')";

                } else if (value instanceof Float  ) {
                    str = "javascript:" + callBack + "(" + (Float) value + ")";

                }else if (value instanceof Integer) {
                    str = "javascript:" + callBack + "(" + (Integer) value + ")";

                } else if (value instanceof Double  ) {
                    str = "javascript:" + callBack + "(" + (Double) value + ")";

                } else if (value instanceof Map) {
                    Map mapValue = (Map) value;
                    str = "javascript:" + callBack + "(" + (new JSONObject(mapValue).toString()) + ")";
                }
            }

            mBinding.wvBaseWebView.loadUrl(str);
        }

    }


    private void toOtherHtml(String jsonStr, boolean isNewWebView) {

        try {

            JSONObject object = new JSONObject(jsonStr);
            // Works only for local screens with a moduleName. "index" is resolved to a page file
            // inside that module, and a missing index throws and is swallowed.
            String index = object.getString("index");

            if (index != null && moduleName != null) {

                String url = LocalH5Model.getModulePageFilePath(moduleName, index, BaseWebviewActivity.this);
                url = LocalH5Model.formatH5Params(url, BaseWebviewActivity.this);

                JSONObject params = object.optJSONObject("params");
                String paramsStr = null;
                if (params != null) {
                    paramsStr = params.toString();
                }

                if (isNewWebView) {
                    String title = object.optString("title", null);
                    if (title == null) {
                        title = "";
                    }

                    navigationLocalH5(title, url, moduleName, paramsStr);

                } else {

                    /**
                     *  替换请求参数
                     */
                    jsonParams = paramsStr;
                    // jsonParams is replaced before loading, so getRequestParams on the new page
                    // sees its own params, and null clears them.
                    WebView webView = mBinding.wvBaseWebView;
                    webView.loadUrl(url);
                }
            }
        } catch (Exception e) {

        }

    }


    /** 页面仍在App打开的站点上（主机相同），登录信息只交给它 */
    private boolean isOpenedSite() {
        // Compares the current page with the launch url by host only. Scheme, port and path are
        // ignored.
        return sameHost(pageUrl, url);
    }

    /** 地址在App自己的服务器上：打开的站点，或某个RepositoryType的地址 */
    private boolean isAppServer(String target) {
        // True when the target shares a host with the launch url or with the base url of any
        // RepositoryType.
        boolean own = sameHost(target, url);
        for (RepositoryType type : RepositoryType.values()) {
            own |= sameHost(target, type.getBaseUrl());
        }
        return own;
    }

    private static boolean sameHost(String a, String b) {
        return TextUtils.equals(Uri.parse(String.valueOf(a)).getHost(), Uri.parse(String.valueOf(b)).getHost());
    }

    private String getH5SPKey(String key) {
        // The "h5_" prefix keeps page keys apart from other preference entries, so setData,
        // getData and deleteData all use this same mapping.
        return "h5_" + key;
    }

    private void showDialog() {

        // Returns early once hideLoading has run, or while the activity is finishing, so no dialog
        // is shown on a closing window.
        if (isHideLoading) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (lottieDialog == null) {
            lottieDialog = new LottieDialog(this);
        }
        lottieDialog.show();
    }

    private void dismissDialog() {
        // The flag is set before the finishing check, so it also blocks a pending delayed show.
        // The dialog is set to null, so any later show builds a new one.
        isHideLoading = true;
        if (isFinishing()) {
            return;
        }
        // 如果dialog还在显示，则关闭它
        if (lottieDialog != null && lottieDialog.isShowing()) {
            lottieDialog.dismiss();
            lottieDialog = null;
        }
    }

    /**
     * The back key goes back through page history when possible. Any other key press, or back with
     * no history, removes this activity from ActivityManager before the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //用于接收回退键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.wvBaseWebView.canGoBack()) {
            mBinding.wvBaseWebView.goBack();
            return true;
        }
        ActivityManager.getInstance().removeActivity(BaseWebviewActivity.this);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the WebView so page processing pauses while the activity is not in
        // the foreground.
        if (mBinding.wvBaseWebView != null) {
            mBinding.wvBaseWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView that onPause paused.
        if (mBinding.wvBaseWebView != null) {
            mBinding.wvBaseWebView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the activity's window goes away.
        if (lottieDialog != null && lottieDialog.isShowing()) {
            lottieDialog.dismiss();
        }
        super.onDestroy();
    }
}
