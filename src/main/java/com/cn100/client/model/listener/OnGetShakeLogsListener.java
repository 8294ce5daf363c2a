/*
 * Callback for shake log retrieval: success receives ShakeItemLogBean rows, and failure receives a
 * message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ShakeItemLogBean;

public interface OnGetShakeLogsListener {
    /**
     * 获取摇一摇日志成功
     */
    void success(ShakeItemLogBean[] rows);

    /**
     * 获取摇一摇日志失败
     */
    void failed(String message);
}
