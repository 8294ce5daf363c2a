package com.cn100.client.model.listener;

/**
 * Success passes the scan result as one plain string.
 */
public interface OnUserScanQrListener {
    /**
     * 扫码结果
     * @param result 扫码结果
     */
    void success(String result);

    /**
     * 扫码结果失败
     */
    void failed(String message);
}
