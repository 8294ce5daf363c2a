package com.cn100.client.model.listener;

import com.cn100.client.bean.OrderBean;

/**
 * 更新订单到已支付
 */
public interface OnUpdateOrderPayedListener {
    /**
     * 更新订单到已支付成功
     */
    void success(OrderBean orderBean);
    /**
     * 更新订单到已支付失败
     */
    void failed(String message);
}
