/*
 * Looks up a shop ID for a beacon UUID. get_beackon_shop strips the dashes from the UUID, asks a
 * UserModel for the matching shop, and sends the shop ID or the failure message to the view.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetBeackonShopListener;
import com.cn100.client.view.IGetBeackonShopView;

public class GetBeackonShopPresenter {
    private Handler mHandler = new Handler();

    private IUserModel model;

    private IGetBeackonShopView view;


    public GetBeackonShopPresenter(IGetBeackonShopView view){
        this.view = view;
        model = new UserModel();
    }

    public void get_beackon_shop(String uuid){
        String mes = uuid;
        // Every dash is removed before the lookup, so 1234-abcd is sent as 1234abcd; a null uuid
        // throws a NullPointerException here before the model is called.
        mes = mes.replace("-", "");
        model.get_beackon_shop(mes, new OnGetBeackonShopListener() {
            @Override
            public void success(String shop_id) {
                view.beackonShopSuccess(shop_id);
            }

            @Override
            public void failed(String msg) {
                view.beackonShopFailed(msg);
            }
        });
    }
}
