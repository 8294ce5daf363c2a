/*
 * Callback for claiming a task reward, where success and failed each take a string.
 */
package com.cn100.client.model.listener;

public interface OnTaskRewardListener {
    /**
     * 任务领取成功
     */
    void success(String result);

    /**
     * 任务领取失败
     */
    void failed(String message);
}
