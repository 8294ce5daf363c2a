/*
 * Two page callbacks: start payment for an order number and a float amount, or add a picture.
 */
package com.cn100.client.jsinterface.interfaces;

/**
 * 用户中心页面调用方法接口
 */

public interface IBusinessWebView {
    void onToPay(String ordersn, float amount);

    void onAddPicture();
}
