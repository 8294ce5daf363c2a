/*
 * Used by IMessageModel.get_message_info; success delivers a MessageBean array.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.MessageBean;

public interface OnGetMessagesListener {
    void success(MessageBean[] messages);
    void failed(String msg);
}
