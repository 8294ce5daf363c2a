/*
 * Fetches cloud orders selected by a flag through an OrderModel built in the constructor. It sends
 * either the CloudOrderBean array to onCloudOrdersSuccess or the failure message to
 * onCloudOrdersFailed.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.CloudOrderBean;
import com.cn100.client.model.IOrderModel;
import com.cn100.client.model.implement.OrderModel;
import com.cn100.client.model.listener.OnCloudOrdersListener;
import com.cn100.client.view.ICloudOrderListView;

public class GetCloudOrderListPresenter {

    private ICloudOrderListView view;

    private IOrderModel model;

    public GetCloudOrderListPresenter(ICloudOrderListView view){
        this.view = view;
        model =  new OrderModel();
    }

    /**
     * The flag goes to the model unchanged, and unlike get_orders in CreateOrderPresenter, the
     * success callback here does not send a flag back.
     */
    public void get_cloud_orders(int flag){
        model.get_cloud_orders(flag, new OnCloudOrdersListener() {
            @Override
            public void success(CloudOrderBean[] mCloudOrderBeans) {
                view.onCloudOrdersSuccess(mCloudOrderBeans);
            }

            @Override
            public void failed(String msg) {
                view.onCloudOrdersFailed(msg);
            }
        });
    }
}
