package com.dorromex.baselib.base.web;

import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.LayoutIds;
import app.base.ViewIds;

/** The web page screen: opens the "url" extra under a title bar showing the page's title. */
@Route(path = "/base/h5")
public class WebViewActivity extends BaseAgentWebViewActivity {

    @Override
    public int getLayoutResId() {
        return LayoutIds.activityWebview;
    }

    @Override
    public void assignViews() {
        initWebView();
        TextView titleView = findViewById(ViewIds.textView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });
    }

    @Override
    public void registerEvents() {
        findViewById(ViewIds.imageView).setOnClickListener(v -> finish());
    }

    @Override
    public ViewGroup getWebContainer() {
        return findViewById(ViewIds.webviewContainer);
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }
}
