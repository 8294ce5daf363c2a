/*
 * Single user pai item: one UserPaiItemBean on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserPaiItemBean;

public interface IGetUserPaiItemView {
    void getInfo(UserPaiItemBean bean);

    void showFailedError(String msg);
}
