/*
 * Combined search result: users, items, pai items and shops arrive together in one callback, or a
 * single failure message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.bean.ShopBean;
import com.cn100.client.bean.UserBean;
import com.cn100.client.bean.UserPaiItemBean;

public interface ISearchView {
    void toMainActivity(UserBean[] userBean, ItemBean[] itemBeans, UserPaiItemBean[] paiItemBeans, ShopBean[] shopBeans);

    void showFailedError(String key);
}
