/*
 * Callback for deleting shake logs, where deleteSuccess and failed each receive a message string.
 */
package com.cn100.client.model.listener;

public interface OnGetShakeDeleteLogsListener {
    /**
     * 删除摇一摇日志成功
     */
    void deleteSuccess(String message);

    /**
     * 删除摇一摇日志失败
     */
    void failed(String message);
}
