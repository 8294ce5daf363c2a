/*
 * Single callback a XiaoZi life page uses to run a keyword search.
 */
package com.cn100.client.jsinterface.interfaces;

/**
 * 小资生活页面调用方法接口
 */

public interface IXiaoZiWebView {
    void onSearch(String keywords);
}
