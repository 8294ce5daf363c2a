/*
 * Callback for login: loginSuccess receives the UserBean, and loginFailed receives the failure
 * message text.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserBean;

public interface OnLoginListener {
    /**
     * 《登录完成》
     */
    void loginSuccess(UserBean me);
    /**
     * 《登录失败》
     * @param message 失败信息
     */
    void loginFailed(String message);
}
