/*
 * Callback a web page invokes to open an album activity by its id and a URL.
 */
package com.cn100.client.jsinterface.interfaces;

/**
 * 专辑页面调用方法接口
 */

public interface IAlbumWebView {
    void onAlbumActivity(long albumActivityId, String url);
}
