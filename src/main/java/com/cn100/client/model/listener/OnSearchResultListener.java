/*
 * Callback for a combined search: success receives four separate arrays at once, holding users,
 * items, pai items and shops, and failure receives a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.bean.ShopBean;
import com.cn100.client.bean.UserBean;
import com.cn100.client.bean.UserPaiItemBean;

public interface OnSearchResultListener {
    /**
     * 搜索成功
     */
    void success(UserBean[] users, ItemBean[] items, UserPaiItemBean[] paiItems, ShopBean[] shops);

    /**
     * 搜索失败
     */
    void failed(String message);
}
