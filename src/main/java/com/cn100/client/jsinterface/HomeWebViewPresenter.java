/*
 * Exposes two JavaScript-callable methods: one passes a type click (id and title) to IHomeWebView,
 * the other signals entry to the supermarket. Both run on the WebView bridge thread, not the main
 * thread.
 */
package com.cn100.client.jsinterface;

import android.webkit.JavascriptInterface;

import com.cn100.client.jsinterface.interfaces.IHomeWebView;

public class HomeWebViewPresenter {

    private IHomeWebView view;

    public HomeWebViewPresenter(IHomeWebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void typeItemClick(int typeId, String title) {
        view.onTypeItemClick(typeId, title);
    }

    @JavascriptInterface
    public void enterSupermarket() {
        view.onSupermarket();
    }

}
