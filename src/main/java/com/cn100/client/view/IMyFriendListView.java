/*
 * Friend list result: a manager string plus a MyFriendBean array, or a failure message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.MyFriendBean;

public interface IMyFriendListView {
    void toMainActivity(String manager, MyFriendBean[] friends);

    void showFailedError(String key);
}
