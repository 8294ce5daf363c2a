/*
 * Posts a comment on a team task. send_message gives the text to a TeamTaskMessageModel, then
 * passes the model's reply string to send_success or the failure text to send_failed.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.model.implement.TeamTaskMessageModel;
import com.cn100.client.model.listener.ITeamTaskMessageModel;
import com.cn100.client.model.listener.OnSendTeamTaskMessageListener;
import com.cn100.client.view.ISendTeamTaskMessageView;

/**
 * 评论留言控制
 */
public class SendTeamTaskMessagePresenter {
    private ISendTeamTaskMessageView view;
    private Handler mHandler = new Handler();
    private ITeamTaskMessageModel model;
    public SendTeamTaskMessagePresenter(ISendTeamTaskMessageView view){
        this.view = view;
        model = new TeamTaskMessageModel();
    }

    public void send_message(String content){
        // Only the content is sent; this presenter supplies no task id, so the target task is not
        // chosen here.
        model.send_message(content, new OnSendTeamTaskMessageListener() {
            @Override
            public void success(String msg) {
                view.send_success(msg);
            }

            @Override
            public void failed(String msg) {
                view.send_failed(msg);
            }
        });
    }
}
