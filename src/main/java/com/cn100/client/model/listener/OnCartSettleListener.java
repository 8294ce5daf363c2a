/*
 * Cart settlement result: success receives the created OrderBean array.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.OrderBean;

public interface OnCartSettleListener {
    void success(OrderBean[] orders);

    void failed(String msg);
}
