/*
 * Home-page callbacks for clicking a typed item within a channel and for opening the supermarket.
 */
package com.cn100.client.jsinterface.interfaces;

/**
 * 首页页面调用方法接口
 */

public interface IHomeWebView {
    void onTypeItemClick(int itemType, String channel);

    void onSupermarket();
}
