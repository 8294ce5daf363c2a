/*
 * User info result: one UserBean on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserBean;

public interface IGetUserInfoView {
    void getUserInfo(UserBean userBean);

    void showUserInfoFailedError(String msg);
}
