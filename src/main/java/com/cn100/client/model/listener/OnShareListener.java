package com.cn100.client.model.listener;

/**
 * 分享监听
 */
public interface OnShareListener {
    /**
     * 分享成功
     */
    void success();

    /**
     * 分享失败
     */
    void failed();
}
