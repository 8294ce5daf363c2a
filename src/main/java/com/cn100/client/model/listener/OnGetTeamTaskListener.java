/*
 * Callback for one team task: success gets a TeamTaskBean, and failure gets a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.TeamTaskBean;

public interface OnGetTeamTaskListener {
    void success(TeamTaskBean teamTask);
    /**
     * 获取《组队任务出错》
     */
    void failed(String message);
}
