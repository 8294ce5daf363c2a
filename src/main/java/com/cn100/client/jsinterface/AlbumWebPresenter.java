/*
 * Exposes one JavaScript-callable method that passes an album activity id and title from the page
 * to IAlbumWebView. The call runs on the WebView's bridge thread, not the main thread.
 */
package com.cn100.client.jsinterface;

import android.webkit.JavascriptInterface;

import com.cn100.client.jsinterface.interfaces.IAlbumWebView;

public class AlbumWebPresenter {

    private IAlbumWebView view;

    public AlbumWebPresenter(IAlbumWebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void albumAct(long albumActId, String albumActTitle) {
        view.onAlbumActivity(albumActId, albumActTitle);
    }

}
