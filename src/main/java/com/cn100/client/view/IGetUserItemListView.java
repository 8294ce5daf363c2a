/*
 * User item list: UserItemBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserItemBean;

public interface IGetUserItemListView {

    void showFailedError(String msg);

    void getUserItemList(UserItemBean[] itemBeans);
}
