/*
 * Message list result: MessageBean array on success, error text on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.MessageBean;

public interface IMessageListView {
    void toMainActivity(MessageBean[] messageBeans);

    void showFailedError(String key);
}
