/*
 * Callback for unread message content: success receives a single MessageBean rather than an array,
 * and failure receives a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.MessageBean;

public interface OnGetUnreadMessagesInfoListener {
    /**
     * 获取未读消息内容成功
     *
     * @param msg 消息内容
     */
    void success(MessageBean msg);

    /**
     * 获取失败
     */
    void failed(String message);
}
