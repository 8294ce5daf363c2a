/*
 * Order comment callbacks; only the failure callback receives a message string.
 */
package com.cn100.client.model.listener;

public interface OnCommentOrderListener {
    //成功
    void comment_success();

    //失败
    void comment_failed(String msg);
}
