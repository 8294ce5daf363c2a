/*
 * Order deletion callbacks; only the failure callback carries an error message.
 */
package com.cn100.client.model.listener;

public interface OnDeleteOrderListener {
    //成功
    void del_success();

    //失败
    void del_failed(String msg);
}
