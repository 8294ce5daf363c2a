/*
 * Callback for accepting a task, where success and failed each receive a string.
 */
package com.cn100.client.model.listener;

public interface OnTaskAcceptListener {
    /**
     * 任务接取成功
     */
    void success(String result);

    /**
     * 任务接取失败
     */
    void failed(String message);
}
