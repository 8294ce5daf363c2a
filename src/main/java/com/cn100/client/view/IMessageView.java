/*
 * Single message result: one MessageBean on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.MessageBean;

public interface IMessageView {
    void message_success(MessageBean bean);

    void message_failed(String msg);
}
