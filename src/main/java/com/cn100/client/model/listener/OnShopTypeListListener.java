/*
 * Callback for shop types: success gets ShopTypeBean rows, and failed carries no reason.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ShopTypeBean;

public interface OnShopTypeListListener {
    void success(ShopTypeBean[] rows);
    void failed();
}
