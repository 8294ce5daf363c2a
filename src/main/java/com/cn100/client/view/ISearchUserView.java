/*
 * User search result: MyFriendBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.MyFriendBean;

public interface ISearchUserView {
    void showUserListFailedError(String msg);
    void getUserListInfo(MyFriendBean[] userBean);
}
