/*
 * Callback for aborting a task, where success and failed each receive a string.
 */
package com.cn100.client.model.listener;

public interface OnTaskAbortListener {
    /**
     * 任务终止成功
     */
    void success(String result);

    /**
     * 任务中止失败
     */
    void failed(String message);
}
