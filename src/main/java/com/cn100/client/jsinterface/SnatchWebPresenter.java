/*
 * Passes a no-argument snatchItemClick call from page JavaScript to ISnatchWebView, on the
 * WebView's bridge thread.
 */
package com.cn100.client.jsinterface;

import android.webkit.JavascriptInterface;

import com.cn100.client.jsinterface.interfaces.ISnatchWebView;

public class SnatchWebPresenter {

    private ISnatchWebView view;

    public SnatchWebPresenter(ISnatchWebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void snatchItemClick() {
        view.onSnatchItemClick();
    }

}
