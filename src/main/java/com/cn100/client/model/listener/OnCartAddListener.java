/*
 * Add-to-cart callbacks with no arguments, so no failure reason is passed.
 */
package com.cn100.client.model.listener;

/**
 * 模块：购物车，添加至购物车
 */
public interface OnCartAddListener {
    void success();

    void failed();
}
