/*
 * Order cancellation callbacks; only the failure callback carries a message.
 */
package com.cn100.client.model.listener;

public interface OnCancelOrderListener {
    //成功
    void cancel_success();

    //失败
    void cancel_failed(String msg);
}
