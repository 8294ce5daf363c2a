/*
 * Unread message count as an int on success, message on failure.
 */
package com.cn100.client.view;

public interface IReadUnreadMessageView {
    void getUnreadMessageCount(int unreadMessageCount);

    void showFailedError(String msg);
}
