/*
 * Purchase result: the bought UserItemBean on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserItemBean;

public interface IBuyItemView {
    void buy_success(UserItemBean bean);

    void buy_failed(String msg);
}
