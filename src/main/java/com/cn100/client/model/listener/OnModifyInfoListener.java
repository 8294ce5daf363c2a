/*
 * Callback for modifying info, where success and failed each receive a string.
 */
package com.cn100.client.model.listener;

public interface OnModifyInfoListener {
    /**
     * 修改信息成功
     */
    void success(String result);

    /**
     * 修改信息失败
     */
    void failed(String message);
}
