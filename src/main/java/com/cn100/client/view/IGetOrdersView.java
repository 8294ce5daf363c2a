/*
 * Order list result: an OrderBean array, a separate float shipping value, or a failure message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.OrderBean;

public interface IGetOrdersView {
    void getOrdersList(OrderBean[] orderBeans);

    void getShipping(float shipping);

    void showFailedError(String msg);
}
