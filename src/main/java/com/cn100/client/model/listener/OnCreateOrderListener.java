/*
 * Order creation result: success receives the single new OrderBean.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.OrderBean;

public interface OnCreateOrderListener {
    void success(OrderBean order);

    void failed(String msg);
}
