/*
 * Callback for team task messages: success gets a TeamTaskMessageBean array, and failure gets a
 * message string; implementers handle both outcomes.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.TeamTaskMessageBean;

public interface OnGetTeamTaskMessagesListener {
    /**
     * 获取组队任务消息成功
     */
    void success(TeamTaskMessageBean[] teamTaskMessages);

    /**
     * 获取组队任务消息失败
     */
    void failed(String message);
}
