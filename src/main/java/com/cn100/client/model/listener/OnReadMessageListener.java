/*
 * Callback for reading a message: success receives the MessageBean content, and failure receives a
 * message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.MessageBean;

public interface OnReadMessageListener {
    /**
     * 阅读消息内容成功
     *
     * @param msg 消息内容
     */
    void success(MessageBean msg);

    /**
     * 阅读消息内容失败
     */
    void failed(String message);
}
