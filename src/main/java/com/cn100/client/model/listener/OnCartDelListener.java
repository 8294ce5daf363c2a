/*
 * Cart deletion result: success passes a CartBean array, failure passes a message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.CartBean;

/**
 * 模块：购物车，删除购物车中商品
 */
public interface OnCartDelListener {
    void success(CartBean[] carts);

    void failed(String msg);
}
