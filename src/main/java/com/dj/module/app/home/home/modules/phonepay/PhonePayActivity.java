package com.dj.module.app.home.home.modules.phonepay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityPhonePayBinding;

/**
 * 手机充值：以菜单名为标题，在网页中打开充值页
 */
public class PhonePayActivity extends AppBaseActivity {

    @Autowired
    public String payUrl;
    @Autowired
    public String payName;

    private ActivityPhonePayBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        getToolBar().setTopTitle(payName);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_pay);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);

        // 返回键先在网页内后退
        getToolBar().setBackClickListen(new ToolBarHandle.BackClickListen() {
            @Override
            public void clickBackBtn(View view) {
                if (mBinding.wvPhonePay.canGoBack()) {
                    mBinding.wvPhonePay.goBack();
                } else {
                    finish();
                }
            }
        });
        initWebView();
    }

    private void initWebView() {
        WebSettings settings = mBinding.wvPhonePay.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        mBinding.wvPhonePay.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                // 网页地址留在本页打开；支付等其它协议交给系统应用
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        mBinding.wvPhonePay.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.pbPhonePay.setProgress(newProgress);
                mBinding.pbPhonePay.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        if (payUrl != null) {
            mBinding.wvPhonePay.loadUrl(payUrl);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.wvPhonePay.canGoBack()) {
            mBinding.wvPhonePay.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        mBinding.wvPhonePay.destroy();
        super.onDestroy();
    }
}
