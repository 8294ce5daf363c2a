/*
 * Callback for a shop list: success gets ShopBean rows, and failure gets a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ShopBean;

public interface OnShopListListener {
    void success(ShopBean[] rows);
    void failed(String message);
}
