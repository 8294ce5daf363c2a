/*
 * Callback for sending a team task message, where success and failed each receive a string.
 */
package com.cn100.client.model.listener;

public interface OnSendTeamTaskMessageListener {
    /**
     * 发送组队任务《消息成功》
     */
    void success(String result);

    /**
     * 发送组队任务《消息失败》
     */
    void failed(String message);
}
