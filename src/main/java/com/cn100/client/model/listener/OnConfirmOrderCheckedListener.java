/*
 * Order confirmation callbacks; the failure callback carries a message, success carries nothing.
 */
package com.cn100.client.model.listener;

public interface OnConfirmOrderCheckedListener {
    //成功
    void confirm_success();

    //失败
    void confirm_failed(String msg);
}
