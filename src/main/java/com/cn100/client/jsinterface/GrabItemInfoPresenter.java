/*
 * Passes a grabNow call from page JavaScript to IGrabItemInfoWebView on the bridge thread. The
 * grab id (as a string), amount, JSON text and activity price all go through unchanged.
 */
package com.cn100.client.jsinterface;

import android.webkit.JavascriptInterface;

import com.cn100.client.jsinterface.interfaces.IGrabItemInfoWebView;

public class GrabItemInfoPresenter {
    private IGrabItemInfoWebView view;

    public GrabItemInfoPresenter(IGrabItemInfoWebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void grabNow(String grabId, int amount, String json,
                        float activityPrice) {
        view.onGrabNow(grabId, amount, json, activityPrice);
    }
}
