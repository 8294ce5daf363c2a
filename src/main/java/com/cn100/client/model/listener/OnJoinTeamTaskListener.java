/*
 * Callback for joining a team task: success receives a TeamTaskBean, and failure receives a
 * message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.TeamTaskBean;

public interface OnJoinTeamTaskListener {
    /**
     * 加入《组队任务出错》
     */
    void failed(String message);

    void success(TeamTaskBean teamTask);
}
