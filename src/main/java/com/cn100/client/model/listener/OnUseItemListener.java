/*
 * Callback for using an item, where success and failed each receive a string.
 */
package com.cn100.client.model.listener;

public interface OnUseItemListener {
    /**
     * 使用物品成功
     */
    void success(String result);

    /**
     * 使用物品失败
     */
    void failed(String message);
}
