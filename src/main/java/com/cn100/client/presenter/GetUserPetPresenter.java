/*
 * Fetches all of the user's pets in one call, with no paging or filter arguments, and relays the
 * UserPetBean array or the failure message to the view.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.UserPetBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetUserPetsListener;
import com.cn100.client.view.IGetUserPetView;

/**
 * 获得用户宠物
 */
 public class GetUserPetPresenter {
    private IGetUserPetView view;
    private Handler mHandler = new Handler();
    private IUserModel model;

    public GetUserPetPresenter(IGetUserPetView view){
        this.view = view;
        model = new UserModel();
    }

    public void get_userpets(){
        // Results reach the view directly from the model's listener, unlike GetUserItemsPresenter,
        // which posts them through its Handler.
        model.get_userpets(new OnGetUserPetsListener() {
            @Override
            public void success(UserPetBean[] pets) {
                view.getUserPets(pets);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
