/*
 * Loads a user profile and hands it to one view. The current-user lookup and the lookup by id
 * share the same two view callbacks, so the view cannot tell from the callback which request
 * produced the UserBean.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.UserBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetInfoListener;
import com.cn100.client.view.IGetUserInfoView;

public class GetUserInfoPresenter {
    private IGetUserInfoView view;

    private Handler mHandler = new Handler();
    private IUserModel model;

    public GetUserInfoPresenter(IGetUserInfoView view){
        this.view = view;
        model = new UserModel();
    }

    public void get_info(){

        // Unlike get_user_info, this passes no user id; it calls the model's gt_info with only the
        // listener.
        model.gt_info(new OnGetInfoListener() {
            @Override
            public void success(UserBean user) {
                view.getUserInfo(user);
            }

            @Override
            public void failed(String msg) {
                view.showUserInfoFailedError(msg);
            }
        });
    }

    /**
     * user_id is passed to the model unchanged, and success and failure map to the same view
     * methods as get_info.
     */
    public void get_user_info(long user_id){
        model.get_user_info(user_id, new OnGetInfoListener() {
            @Override
            public void success(UserBean user) {
                view.getUserInfo(user);
            }

            @Override
            public void failed(String msg) {
                view.showUserInfoFailedError(msg);
            }
        });
    }

}
