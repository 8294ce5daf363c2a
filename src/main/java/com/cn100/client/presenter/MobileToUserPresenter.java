/*
 * Turns a list of phone numbers into matching user accounts. mobile_to_user hands the whole list
 * to a MyFriendModel in one request, then gives the view the resulting UserBean array or the
 * failure message.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.UserBean;
import com.cn100.client.model.implement.MyFriendModel;
import com.cn100.client.model.listener.IMyFriendModel;
import com.cn100.client.model.listener.OnMobileToUserListener;
import com.cn100.client.view.IMobileToUserView;

import java.util.List;

/**
 * 电话号码转换成用户
 */
public class MobileToUserPresenter {
    private IMobileToUserView view;
    private Handler mHandler = new Handler();
    private IMyFriendModel model;
    public MobileToUserPresenter(IMobileToUserView view){
        this.view = view;
        model = new MyFriendModel();
    }

    public void mobile_to_user(final List<String> values){
        // The list is sent as one batch, and each success call delivers one UserBean array rather
        // than one result per number.
        model.mobile_to_users(values, new OnMobileToUserListener() {
            @Override
            public void success(UserBean[] users) {
                view.toUsers(users);
            }

            @Override
            public void failed(String msg) {
                view.mobileToUserFailed(msg);
            }
        });
    }
}
