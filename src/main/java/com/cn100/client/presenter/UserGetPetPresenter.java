/*
 * Fetches and equips pets through a UserModel. Both calls use the same listener type and the same
 * failure callback. A fetched pet goes to getPet, while the pet returned from use_pet goes to
 * usePet, so the view can react differently to loading and equipping.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.UserPetBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnUserGetPetListener;
import com.cn100.client.view.IUserGetPetView;

public class UserGetPetPresenter {

    private Handler mHandler = new Handler();

    private IUserModel model;
    private IUserGetPetView view;

    public UserGetPetPresenter(IUserGetPetView view) {
        this.view = view;
        model = new UserModel();
    }

    /**
     * get_pet takes an int id while use_pet takes a long. Ids beyond the int range can therefore
     * be equipped but not fetched through this presenter.
     */
    public void get_pet(int petId){
        model.get_pet(petId, new OnUserGetPetListener() {
            @Override
            public void success(final UserPetBean pet) {
                view.getPet(pet);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }

    /**
     *
     * @param petId 宠物id
     * @param equiped 设置是否使用
     */
    public void use_pet(long petId,int equiped){
        // equiped is passed on as an int flag and its value is not checked here.
        model.use_pet(petId, equiped, new OnUserGetPetListener() {
            @Override
            public void success(final UserPetBean pet) {
                view.usePet(pet);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
