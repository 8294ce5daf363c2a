/*
 * Callback for setting a default address, where success and failed both receive a string.
 */
package com.cn100.client.model.listener;

public interface OnModifyAddressDefaultListener {
    /**
     * 设置默认地址成功
     */
    void success(String message);

    /**
     * 设置默认地址失败
     */
    void failed(String message);
}
