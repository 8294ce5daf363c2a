/*
 * Loads the wallet change log for one log type. It hands the WalletChangeLogBean array to the
 * view's toMainActivity callback, or the failure message to showFailedError.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.WalletChangeLogBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetWalletChangeLogsListener;
import com.cn100.client.view.IGetWalletChangeLogListView;

/**
 * 获得钱包变动
 */
 public class GetWalletChangeLogsPresenter {
    private IGetWalletChangeLogListView view;
    private Handler mHandler = new Handler();
    private IUserModel model;
    public GetWalletChangeLogsPresenter(IGetWalletChangeLogListView view){
        this.view = view;
        model = new UserModel();
    }

    public void get_walletchangelogs(int type){
        // type passes through unchanged, and no offset is sent, so the whole log for that type
        // comes back in a single array.
        model.get_walletchangelogs(type, new OnGetWalletChangeLogsListener() {
            @Override
            public void success(WalletChangeLogBean[] logs) {
                view.toMainActivity(logs);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
