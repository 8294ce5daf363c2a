/*
 * Callback for a list of team tasks: success gets TeamTaskBean rows, and failure gets a message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.TeamTaskBean;

public interface OnGetTeamTasksListener {
    /**
     * 获取《我的组队列表》
     */
    void success(TeamTaskBean[] rows);

    /**
     * 获取《我的组队列表出错》
     */
    void failed(String message);
}
