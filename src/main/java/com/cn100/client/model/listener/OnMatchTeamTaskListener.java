/*
 * Callback for team task matching, where success and failed each receive a string.
 */
package com.cn100.client.model.listener;

public interface OnMatchTeamTaskListener {
    /**
     * 发送匹配组队任务成功
     */
    void success(String result);

    /**
     * 匹配组队任务失败
     */
    void failed(String message);
}
