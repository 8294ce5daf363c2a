/*
 * Passes a channelActivity call from page JavaScript, with its activity id and title, straight to
 * IChannelWebView; the call arrives on the WebView's bridge thread, not the main thread.
 */
package com.cn100.client.jsinterface;

import android.webkit.JavascriptInterface;

import com.cn100.client.jsinterface.interfaces.IChannelWebView;

public class ChannelWebPresenter {

    private IChannelWebView view;

    public ChannelWebPresenter(IChannelWebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void channelActivity(long activityId, String activityTitle) {
        view.onChannelActivity(activityId, activityTitle);
    }

}
