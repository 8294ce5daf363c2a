/*
 * User info result: a UserBean on success, or an error string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserBean;

public interface OnGetInfoListener {
    void success(UserBean user);

    void failed(String mess);
}
