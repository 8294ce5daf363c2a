/*
 * Callback whose success and failed methods each receive a message string.
 */
package com.cn100.client.model.listener;

public interface OnMyFriendsListener {
    /**
     * 获取好友请求成功
     */
    void success(String message);

    /**
     * 获取好友请求失败
     */
    void failed(String message);
}
