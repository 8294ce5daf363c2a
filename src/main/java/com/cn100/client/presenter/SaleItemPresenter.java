/*
 * Sells a number of one item through a UserModel and tells the view whether the sale went through.
 * Success carries no data, and failure carries the model's message.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnSaleItemListener;
import com.cn100.client.view.ISaleItemView;

/**
 * 道具出售
 */
public class SaleItemPresenter {
    private ISaleItemView view;
    private Handler mHandler = new Handler();
    private IUserModel model;
    public SaleItemPresenter(ISaleItemView view){
        this.view = view;
        model = new UserModel();
    }

    public void sale_item(long id, int count){
        // id and count go to the model unchanged; count is not range-checked here, so any limit on
        // it is applied by the model or the server.
        model.sale_item(id, count, new OnSaleItemListener() {
            @Override
            public void success() {
                view.sale_success();
            }

            @Override
            public void failed(String msg) {
                view.sale_failed(msg);
            }
        });
    }
}
