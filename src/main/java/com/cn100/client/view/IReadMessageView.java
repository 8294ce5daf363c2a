/*
 * Read message result: one MessageBean on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.MessageBean;

public interface IReadMessageView {
    void getMessage(MessageBean messageBean);

    void showFailedError(String msg);
}
