package com.cn100.client.model.listener;

/**
 * 匹配任务监听
 */
public interface OnMatchTaskListener {
    /**
     * 发送匹配任务成功
     */
    void success(String message);

    /**
     * 匹配任务失败
     */
    void failed(String msg);

}
