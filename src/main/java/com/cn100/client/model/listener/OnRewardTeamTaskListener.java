/*
 * Callback for claiming a team task reward: success gets a TeamTaskBean, and failure gets a
 * message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.TeamTaskBean;

public interface OnRewardTeamTaskListener {
    /**
     * 领取任务《奖励出错》
     */
    void failed(String message);

    void success(TeamTaskBean teamTask);
}
