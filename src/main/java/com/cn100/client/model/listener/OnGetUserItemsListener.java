/*
 * Callback for user items: success gets UserItemBean rows, and failure gets a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserItemBean;

public interface OnGetUserItemsListener {
    void success(UserItemBean[] rows);
    void failed(String message);
}
