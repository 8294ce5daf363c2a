/*
 * Callback for clearing beginner status: set_not_success has no arguments, and set_not_failed
 * receives a message.
 */
package com.cn100.client.model.listener;

public interface OnSetNotBeginnerListener {
    /**
     * 设置不是新手状态成功
     */
    void set_not_success();

    /**
     * 设置不是新手状态失败
     */
    void set_not_failed(String message);
}
