/*
 * Mobile-to-user lookup: UserBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserBean;

public interface IMobileToUserView {
    void mobileToUserFailed(String msg);

    void toUsers(UserBean[] beans);
}
