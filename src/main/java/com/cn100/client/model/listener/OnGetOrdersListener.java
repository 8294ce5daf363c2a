/*
 * Callback for an order list: success gets an OrderBean array, and failed carries no reason.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.OrderBean;

/**
 * 订单列表监听
 */
public interface OnGetOrdersListener {
    void success(OrderBean[] rows);
    void failed();
}
