/*
 * Single order result: one OrderBean on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.OrderBean;

public interface IGetOrderView {
    void success(OrderBean order);

    void failed(String msg);
}
