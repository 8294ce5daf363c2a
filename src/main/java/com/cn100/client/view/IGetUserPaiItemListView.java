/*
 * User pai item list: UserPaiItemBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserPaiItemBean;

public interface IGetUserPaiItemListView {
    void getPaiitemsList(UserPaiItemBean[] paiItemBeans);

    void showFailedError(String msg);
}
