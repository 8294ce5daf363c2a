/*
 * Friend deletion callbacks; success and failure both receive message text.
 */
package com.cn100.client.model.listener;

public interface OnDelFriendLisenter {
    void success(String msg);

    void failed(String msg);
}
