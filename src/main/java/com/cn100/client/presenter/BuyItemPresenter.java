/*
 * Sends a purchase request for an item through a UserModel built in the constructor. It passes the
 * outcome to the view, either the UserItemBean from the model or the model's failure message.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.UserItemBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnBuyItemListener;
import com.cn100.client.view.IBuyItemView;

public class BuyItemPresenter {

    private IUserModel model;

    private IBuyItemView view;

    private Handler mHandler = new Handler();

    public BuyItemPresenter(IBuyItemView view){
        this.model = new UserModel();
        this.view = view;
    }

    /**
     * id, status and key go to the model unchanged, and any checks on them happen inside
     * UserModel.buy_item.
     */
    public void buy_item(int id,int status,String key){
        model.buy_item(id, status, key, new OnBuyItemListener() {
            @Override
            public void success(UserItemBean item) {
                view.buy_success(item);
            }

            @Override
            public void failed(String msg) {
                view.buy_failed(msg);
            }
        });
    }

}
