package com.cn100.client.model.listener;

import com.cn100.client.bean.OrderBean;

public interface OnOrdersListener {
    /**
     * 成功获取订单列表
     * @param count 返回条数
     * @param rows  订单列表
     */
    void success(int count, OrderBean[] rows);
    void failed(String message);
}
