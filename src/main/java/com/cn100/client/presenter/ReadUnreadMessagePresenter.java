/*
 * Fetches the number of unread messages from a UserModel and gives it to the view as an int, or
 * passes on the failure text.
 */
package com.cn100.client.presenter;

import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetUnreadMessagesListener;
import com.cn100.client.view.IReadUnreadMessageView;

/**
 * 查看未读消息
 */
public class ReadUnreadMessagePresenter {
    private IReadUnreadMessageView view;
    private IUserModel model;

    public ReadUnreadMessagePresenter(IReadUnreadMessageView view){
        this.view = view;
        model = new UserModel();
    }

    public void get_unread_message(){
        model.get_unread_messages(new OnGetUnreadMessagesListener() {
            @Override
            public void success(int count) {
                // Adding the count to a zero start leaves it unchanged: a model count of 5 gives
                // sum 0 + 5 = 5, which is what the view receives.
                int count_int = 0;
                int sum = count_int+count;
                view.getUnreadMessageCount(sum);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
