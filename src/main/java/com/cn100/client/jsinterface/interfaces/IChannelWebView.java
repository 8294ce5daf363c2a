/*
 * Callback a web page invokes to open a channel activity, given its id and a URL.
 */
package com.cn100.client.jsinterface.interfaces;

/**
 * 频道页面调用方法接口
 */

public interface IChannelWebView {
    void onChannelActivity(long id, String url);
}
