/*
 * Callback for user search: success gets MyFriendBean results, and failure gets a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.MyFriendBean;

public interface OnSearchUserListener {
    void success(MyFriendBean[] users);
    void failed(String message);
}
