/*
 * Login callbacks: a UserBean with a user token string, a verify code string, or a failure
 * message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserBean;

public interface IUserLoginView {
    void toMainActivity(UserBean userBean, String userToken);

    void showFailedError(String key);

    void onVerifyCodeSuccess(String verifyCode);
}
