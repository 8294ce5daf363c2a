/*
 * Passes a search keyword from page JavaScript to IXiaoZiWebView.onSearch unchanged, on the
 * WebView's bridge thread, without checking for null or empty text.
 */
package com.cn100.client.jsinterface;

import android.webkit.JavascriptInterface;

import com.cn100.client.jsinterface.interfaces.IXiaoZiWebView;

public class XiaoZiWebPresenter {

    private IXiaoZiWebView view;

    public XiaoZiWebPresenter(IXiaoZiWebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void search(String keyWord){
        view.onSearch(keyWord);
    }

}
