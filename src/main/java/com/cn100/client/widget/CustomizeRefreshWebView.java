/*
 * Wraps a CustomizeWebView built in code inside a swipe-refresh layout and forwards loading, back
 * navigation, JavaScript bridges and login calls to it. A pull calls reload. The inner view's
 * page-finished callback stops the spinner and decides whether pulling stays enabled.
 */
package com.cn100.client.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Pull-to-refresh holder of one CustomizeWebView; a pull reloads the page.
 */
public class CustomizeRefreshWebView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    private CustomizeWebView webView;
    /**
     * Whether pulling still refreshes once a page has finished loading.
     */
    private boolean loadedRefreshEnable = true;

    public CustomizeRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new CustomizeWebView(context);
        // Replaces the plain client that CustomizeWebView sets for itself; this one still keeps
        // links inside the view and also ends the refresh indicator.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setRefreshing(false);
                // With loadedRefreshEnable false, pull-to-refresh turns off once any page finishes
                // loading.
                setEnabled(loadedRefreshEnable);
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        webView.reload();
    }

    /**
     * Read only in onPageFinished, so a change takes effect at the next finished page.
     */
    public void setLoadedRefreshEnable(boolean enable) {
        loadedRefreshEnable = enable;
    }

    public void setWebListener(CustomizeWebView.OnWebListener webListener) {
        webView.setWebListener(webListener);
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void loadWebUrl(String url) {
        webView.loadWebUrl(url);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void sendLoginResult() {
        webView.sendLoginResult();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void reload() {
        webView.reload();
    }

    public void destroy() {
        // The view is detached from the layout before destroy is called on it.
        removeView(webView);
        webView.destroy();
    }
}
