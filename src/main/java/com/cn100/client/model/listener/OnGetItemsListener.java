/*
 * Item list result: an ItemBean array; failure carries no reason.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ItemBean;

public interface OnGetItemsListener {
    void success(ItemBean[] items);

    void failed();
}
