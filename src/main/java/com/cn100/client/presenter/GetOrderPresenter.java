/*
 * Loads one order by its string id through an OrderModel and hands the model's OrderBean or error
 * text straight to the view's success or failed method.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.OrderBean;
import com.cn100.client.model.IOrderModel;
import com.cn100.client.model.implement.OrderModel;
import com.cn100.client.model.listener.OnGetOrderListener;
import com.cn100.client.view.IGetOrderView;

public class GetOrderPresenter {

    private IOrderModel orderModel;
    private IGetOrderView getOrderView;
    private Handler mHandler = new Handler();

    public GetOrderPresenter(IGetOrderView getOrderView) {
        this.getOrderView = getOrderView;
        orderModel = new OrderModel();
    }

    /**
     * The id is passed unchanged as a string; the presenter keeps no state, so each call starts a
     * new request.
     */
    public void getOrder(String id) {
        orderModel.getOrder(id, new OnGetOrderListener() {
            @Override
            public void success(final OrderBean ob) {
                getOrderView.success(ob);
            }

            @Override
            public void failed(final String error) {
                getOrderView.failed(error);
            }
        });
    }
}
