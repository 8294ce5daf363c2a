/*
 * Callback for refusing a friend request, where both outcomes deliver a message string.
 */
package com.cn100.client.model.listener;

public interface OnRefuseFriendListener {
    /**
     * 拒绝陌生人成功
     */
    void success(String message);

    /**
     * 拒绝陌生人失败
     */
    void failed(String message);
}
