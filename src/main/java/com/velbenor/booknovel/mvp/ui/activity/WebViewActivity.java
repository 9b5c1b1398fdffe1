/*
 * Sets up the WebView's two clients before calling loadUrl, so navigation and title changes are
 * already handled from the very first page.
 */
package com.velbenor.booknovel.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.velbenor.booknovel.R;
import com.velbenor.booknovel.app.BaseActivity;
import com.velbenor.booknovel.app.BasePresenter;

/**
 * Shows the page of the extra "url", titled with the page's own title. Links open in place.
 */
public class WebViewActivity extends BaseActivity<BasePresenter> {

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WebView webView = findViewById(R.id.activity_web_view_wv);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each title the page reports replaces the activity title, so following a link
                // updates it too.
                setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
