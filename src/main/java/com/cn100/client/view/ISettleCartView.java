/*
 * Cart settlement result: OrderBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.OrderBean;

public interface ISettleCartView {
    void toMainActivity(OrderBean[] orderBeans);

    void showFailedError(String msg);
}
