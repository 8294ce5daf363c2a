/*
 * Serves two separate views from one MessageModel. get_unread_message_info reports unread-message
 * info to the message view, and read_message reports a read message to the read view. Each method
 * touches only its own view, so a screen that calls just one of them never dereferences the other
 * view reference.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.MessageBean;
import com.cn100.client.model.implement.MessageModel;
import com.cn100.client.model.listener.IMessageModel;
import com.cn100.client.model.listener.OnGetUnreadMessagesInfoListener;
import com.cn100.client.model.listener.OnReadMessageListener;
import com.cn100.client.view.IMessageView;
import com.cn100.client.view.IReadMessageView;

/**
 * 获得未读消息
 */
public class MessagePresenter {
    private IMessageView mGetMessageView;
    private IReadMessageView mReadMessageView;
    private IMessageModel model;

    private Handler mHandler = new Handler();

    public MessagePresenter(IMessageView getMessageView, IReadMessageView readMessageView) {
        mGetMessageView = getMessageView;
        mReadMessageView = readMessageView;
        model = new MessageModel();
    }

    public void get_unread_message_info(int type) {
        // type is passed through to select which unread info is fetched; the model returns a
        // single MessageBean rather than a count or a list.
        model.get_unread_message_info(type, new OnGetUnreadMessagesInfoListener() {
            @Override
            public void success(MessageBean messageBean) {
                mGetMessageView.message_success(messageBean);
            }

            @Override
            public void failed(String msg) {
                mGetMessageView.message_failed(msg);
            }
        });
    }

    public void read_message() {
        // Calls the model's read_message_info with no id, unlike ReadMessagePresenter, which reads
        // a specific message by id.
        model.read_message_info(new OnReadMessageListener() {
            @Override
            public void success(MessageBean msg) {
                mReadMessageView.getMessage(msg);
            }

            @Override
            public void failed(String msg) {
                mReadMessageView.showFailedError(msg);
            }
        });
    }
}
