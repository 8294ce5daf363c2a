/*
 * Passes a no-argument showCouponClick call from page JavaScript to ICouponWebView, on the
 * WebView's bridge thread rather than the main thread.
 */
package com.cn100.client.jsinterface;

import android.webkit.JavascriptInterface;

import com.cn100.client.jsinterface.interfaces.ICouponWebView;

public class CouponWebPresenter {

    private ICouponWebView view;

    public CouponWebPresenter(ICouponWebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void showCouponClick() {
        view.onShowCouponClick();
    }

}
