/*
 * Loads a page of the user's items for a list view. get_useritems passes a type filter and a start
 * offset to a UserModel, then posts the result back through mHandler, so the view runs on the
 * thread that built the presenter.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.UserItemBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetUserItemsListener;
import com.cn100.client.view.IGetUserItemListView;

/**
 * 获得用户物品
 */
public class GetUserItemsPresenter {
    private IGetUserItemListView view;
    /**
     * Created with no Looper argument, so it binds to the Looper of the constructing thread;
     * building the presenter on a thread without a Looper throws.
     */
    private Handler mHandler = new Handler();
    private IUserModel model;
    public GetUserItemsPresenter(IGetUserItemListView view){
        this.view = view;
        model = new UserModel();
    }

    public void get_useritems(int type, int start){
        model.get_useritems(type, start, new OnGetUserItemsListener() {
            @Override
            public void success(final UserItemBean[] items) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.getUserItemList(items);
                    }
                });
            }

            @Override
            public void failed(final String msg) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.showFailedError(msg);
                    }
                });

            }
        });
    }
}
