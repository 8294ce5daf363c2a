/*
 * Recharge order creation result: an OrderBean, or an error message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.OrderBean;

public interface OnCreateRechargeOrderListener {
    void success(OrderBean order);

    void failed(String msg);
}
