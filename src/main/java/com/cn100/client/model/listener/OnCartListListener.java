/*
 * Cart list result: success passes a CartBean array; failure carries no reason.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.CartBean;

/**
 * 模块：购物车，获取购物车列表
 */
public interface OnCartListListener {
    void success(CartBean[] carts);

    void failed();
}
