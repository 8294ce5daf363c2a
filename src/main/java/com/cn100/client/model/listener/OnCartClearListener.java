/*
 * Cart-clearing callbacks; neither success nor failure receives any data.
 */
package com.cn100.client.model.listener;

/**
 * 模块：购物车，清空购物车
 */
public interface OnCartClearListener {
    void success();

    void failed();
}
