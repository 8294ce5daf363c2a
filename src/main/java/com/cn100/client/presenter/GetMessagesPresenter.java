/*
 * Loads the user's messages of a given type through a UserModel and passes them to the view's
 * toMainActivity, or passes the model's error text to showFailedError.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.MessageBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetMessagesListener;
import com.cn100.client.view.IMessageListView;

public class GetMessagesPresenter {
    private IUserModel model ;
    private IMessageListView view;
    private Handler mHandler = new Handler();

    public GetMessagesPresenter(IMessageListView view) {
        this.model = new UserModel();
        this.view = view;
    }
    /**
     * type is forwarded as is, and the model's error string reaches the view unchanged, unlike
     * presenters that substitute a fixed text.
     */
    public void get_messages(int type) {
        model.get_messages(type,new OnGetMessagesListener() {
            @Override
            public void success(final MessageBean[] messages) {
                view.toMainActivity(messages);
            }

            @Override
            public void failed(String error) {
                view.showFailedError(error);
            }
        });
    }
}
