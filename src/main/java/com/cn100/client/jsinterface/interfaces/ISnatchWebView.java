/*
 * Single callback fired when an item on the snatch page is clicked.
 */
package com.cn100.client.jsinterface.interfaces;

/**
 * 摇一摇页面调用方法接口
 */

public interface ISnatchWebView {
    void onSnatchItemClick();
}
