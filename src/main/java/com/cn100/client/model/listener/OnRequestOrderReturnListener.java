/*
 * Callback for an order return request: return_success takes no arguments, and return_failed
 * receives a message.
 */
package com.cn100.client.model.listener;

public interface OnRequestOrderReturnListener {
    /***
     * 申请退货成功
     */
    void return_success();

    /**
     * 申请退货失败
     */
    void return_failed(String message);
}
