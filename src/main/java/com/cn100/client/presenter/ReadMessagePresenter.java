/*
 * Reads one message by its id through a UserModel. It passes the MessageBean to the view's
 * getMessage, or the error text to showFailedError.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.MessageBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnReadMessageListener;
import com.cn100.client.view.IReadMessageView;

/**
 * 读取消息
 */
public class ReadMessagePresenter {
    private IReadMessageView view;
    private IUserModel model;

    public ReadMessagePresenter(IReadMessageView view){
        this.view = view;
        model = new UserModel();
    }

    public void read_message(long id){
        // The long id is passed through unchanged, and the presenter keeps no copy of the returned
        // message.
        model.read_message(id, new OnReadMessageListener() {
            @Override
            public void success(MessageBean msg) {
                view.getMessage(msg);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
