/*
 * Passes redirection requests from WebView page script to the IRedirectionView given at
 * construction, forwarding the URL, with or without a title.
 */
package com.cn100.client.jsinterface;

import android.webkit.JavascriptInterface;

import com.cn100.client.jsinterface.interfaces.IRedirectionView;

public class RedirectionPresenter {
    private IRedirectionView view;

    public RedirectionPresenter(IRedirectionView view) {
        this.view = view;
    }

    /**
     * Page script can call only methods marked with this annotation.
     */
    @JavascriptInterface
    public void redirectionWeb(String url ,String title){
    view.onRedirectionClick(url, title);
}
    @JavascriptInterface
    public void redirectionWeb(String url){
        view.onRedirectionClick(url);
    }
}
