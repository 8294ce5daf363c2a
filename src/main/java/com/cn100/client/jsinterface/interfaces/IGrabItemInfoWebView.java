/*
 * Callback for a grab detail page to request a grab with a count, a SKU and a price; the id
 * arrives as a String.
 */
package com.cn100.client.jsinterface.interfaces;

/**
 * 周天天领项目详情页面调用方法接口
 */

public interface IGrabItemInfoWebView {
    void onGrabNow(String id, int count, String skuId, float price);
}
