/*
 * Callback for a shake draw: success receives an ItemBean, and failure receives a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ItemBean;

public interface OnShakeGetListener {
    /**
     * 摇一摇成功
     *
     * @param itemBean 获得的物品
     */
    void success(ItemBean itemBean);
    void failed(String message);
}
