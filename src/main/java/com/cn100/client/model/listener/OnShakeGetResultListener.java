/*
 * Callback for a shake result: success receives a UserItemBean, not the ItemBean that
 * OnShakeGetListener gets, and failure receives a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserItemBean;

public interface OnShakeGetResultListener {
    /**
     * 摇一摇结果成功
     *
     * @param itemBean 获得的物品
     */
    void success(UserItemBean itemBean);

    /**
     * 摇一摇结果失败
     */
    void failed(String message);
}
