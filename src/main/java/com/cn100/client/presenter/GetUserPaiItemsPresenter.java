/*
 * Loads a page of the user's UserPaiItemBean records, filtered by status and starting at offset
 * start. Results go straight from the model's listener to the view, either as the array or as an
 * error message.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.UserPaiItemBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetUserPaiItemsListener;
import com.cn100.client.view.IGetUserPaiItemListView;

/**
 * 获取用户拍卖的东西
 */
 public class GetUserPaiItemsPresenter {
    private IGetUserPaiItemListView view;
    private Handler mHandler = new Handler();
    private IUserModel model;
    public GetUserPaiItemsPresenter(IGetUserPaiItemListView view){
        this.view = view;
        model = new UserModel();
    }

    /**
     * status and start are passed through unchanged; the presenter keeps no paging state, so the
     * caller must track the offset for the next page.
     */
    public void get_userpaiitems(int status, int start){
        model.get_userpaiitems(status, start, new OnGetUserPaiItemsListener() {
            @Override
            public void success(UserPaiItemBean[] paiitems) {
                view.getPaiitemsList(paiitems);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
