/*
 * Callback for selling an item: success has no arguments, and failure receives a message string.
 */
package com.cn100.client.model.listener;

public interface OnSaleItemListener {
    /**
     * 出售成功
     */
    void success();
    /**
     * 出售失败
     */
    void failed(String message);
}
