/*
 * Callback for sign-in, where success and failed each receive a message string.
 */
package com.cn100.client.model.listener;

public interface OnSignInListener {
    /**
     * 签到成功
     */
    void success(String message);

    /**
     * 签到失败
     */
    void failed(String message);
}
