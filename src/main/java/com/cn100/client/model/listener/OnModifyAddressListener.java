/*
 * Callback for modifying an address, where success and failed each receive a string.
 */
package com.cn100.client.model.listener;

public interface OnModifyAddressListener {
    /**
     * 修改收货地址成功
     */
    void success(String result);

    /**
     * 修改收货地址失败
     */
    void failed(String message);
}
