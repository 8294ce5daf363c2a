/*
 * Callback that delivers a UserBean array on success, or a message string on failure.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserBean;

public interface OnMobileToUserListener {
    /**
     * 获取用户列表成功
     */
    void success(UserBean[] userBeans);

    /**
     * 获取用户列表失败
     */
    void failed(String msg);
}
