/*
 * Callback pair for accepting a friend; both outcomes carry a message string.
 */
package com.cn100.client.model.listener;

public interface OnAcceptFriendListener {
    void success(String msg);

    void failed(String msg);
}
