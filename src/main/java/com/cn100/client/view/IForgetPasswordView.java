/*
 * Password reset outcome: a toast message, or a UserBean to continue with.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserBean;

public interface IForgetPasswordView {
    void showToast(String message);

    void toMainActivity(UserBean userBean);
}
