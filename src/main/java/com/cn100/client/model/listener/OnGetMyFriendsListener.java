/*
 * Callback for a friend-list request: success receives a MyFriendBean array, and failure receives
 * a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.MyFriendBean;

public interface OnGetMyFriendsListener {
    /**
     * 获取好友列表
     * @param rows 查询结果
     */
    void success(MyFriendBean[] rows);
    /**
     * 获取好友列表失败
     */
    void failed(String message);
}
