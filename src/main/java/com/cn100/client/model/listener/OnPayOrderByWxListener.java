/*
 * Callback for a WeChat payment: success takes no arguments, and failure receives a message.
 */
package com.cn100.client.model.listener;

/**
 * 通过微信支付
 */
public interface OnPayOrderByWxListener {
    void success();
    void failed(String message);
}
