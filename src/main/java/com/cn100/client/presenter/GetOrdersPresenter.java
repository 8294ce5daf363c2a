/*
 * Lists orders through an OrderModel, either filtered by a status value or unfiltered. Both
 * overloads feed the same view method, so the view cannot tell from the callback which one
 * produced a list.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.OrderBean;
import com.cn100.client.model.IOrderModel;
import com.cn100.client.model.implement.OrderModel;
import com.cn100.client.model.listener.OnGetOrdersListener;
import com.cn100.client.view.IGetOrdersView;

public class GetOrdersPresenter {

    private IOrderModel orderModel;
    private IGetOrdersView getOrdersView;
    private Handler mHandler = new Handler();

    public GetOrdersPresenter(IGetOrdersView getOrdersView) {
        this.getOrdersView = getOrdersView;
        orderModel = new OrderModel();
    }

    /**
     * status is forwarded unchanged to the model's getOrders overload.
     */
    public void list(int status) {
        orderModel.getOrders(status, new OnGetOrdersListener() {
            @Override
            public void success(final OrderBean[] ob) {
                getOrdersView.getOrdersList(ob);
            }

            // The model's failed() carries no reason, so none from it can reach the view.
            @Override
            public void failed() {
                getOrdersView.showFailedError("");
            }
        });
    }

    /**
     * No-argument overload: the model alone decides what an unfiltered list holds.
     */
    public void list() {
        orderModel.getOrders(new OnGetOrdersListener() {
            @Override
            public void success(final OrderBean[] ob) {
                getOrdersView.getOrdersList(ob);
            }

            @Override
            public void failed() {
                getOrdersView.showFailedError("");
            }
        });
    }
}
