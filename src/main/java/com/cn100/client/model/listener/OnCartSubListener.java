/*
 * Cart quantity decrease callbacks, both without arguments or failure details.
 */
package com.cn100.client.model.listener;

/**
 * 模块：购物车，减少购物车中商品数量
 */
public interface OnCartSubListener {
    void success();

    void failed();
}
