/*
 * Callback for an item list: success gets ItemBean rows, and failed carries no reason.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ItemBean;

/**
 * 商品列表监听
 */
public interface OnItemListListener {
    void success(ItemBean[] rows);
    void failed();
}
