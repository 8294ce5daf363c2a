/*
 * Callback for an unread count: success gets an int, and failure gets a message string.
 */
package com.cn100.client.model.listener;

public interface OnGetUnreadMessagesListener {
    /**
     * 获取未读消息数量成功
     */
    void success(int count);

    /**
     * 获取失败
     */
    void failed(String message);
}
