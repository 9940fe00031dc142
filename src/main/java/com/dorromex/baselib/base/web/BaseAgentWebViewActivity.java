package com.dorromex.baselib.base.web;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorromex.baselib.base.BaseActivity;

/**
 * A screen showing a web page: initWebView puts a WebView into getWebContainer() and loads
 * getUrl(). Links open in the same WebView.
 */
public abstract class BaseAgentWebViewActivity extends BaseActivity {
    protected WebView webView;

    public abstract ViewGroup getWebContainer();

    public abstract String getUrl();

    /** Subclasses set their own content view in assignViews. */
    @Override
    public int getLayoutResId() {
        return 0;
    }

    public void initWebView() {
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        getWebContainer().addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getUrl());
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
