/*
 * Callback that reports a shipping fee as a float on success, or a failure message.
 */
package com.cn100.client.model.listener;

/**
 * 获取运费
 *
 */
public interface OnGetShippingListener {
    void success(float shippingFee);
    void failed(String message);
}
