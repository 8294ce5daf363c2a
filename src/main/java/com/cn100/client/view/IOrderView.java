/*
 * Order callbacks: a bare success, an order list or single order tagged with an int type, deletion
 * success, and failure messages for general and delete requests.
 */
package com.cn100.client.view;

import com.cn100.client.bean.OrderBean;

public interface IOrderView {
    void success();

    void failed(String msg);

    void getOrders(int type, OrderBean[] orderBeans);

    void getOrder(int type, OrderBean order);

    void del_order_success();

    void del_order_failed(String msg);
}
