/*
 * Shake-get result: message and code strings or a UserItemBean on success, while failure carries a
 * package URL plus a message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserItemBean;

public interface IShakeGetAndPaiView {
    void success(String msg, String code);

    void successByUserItem(UserItemBean bean);

    void showFailedError(String packageURL, String msg);
}
