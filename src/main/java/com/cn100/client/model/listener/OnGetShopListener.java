/*
 * Callback for a single shop: success gets a ShopBean, and failure gets a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ShopBean;

public interface OnGetShopListener {
    void success(ShopBean shopBean);
    void failed(String message);
}
