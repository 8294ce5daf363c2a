/*
 * Shop results: one ShopBean or a ShopBean array, with both sharing one failure callback.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ShopBean;

public interface IGetShopsView {
    void showShopFailed(String msg);

    void getShop(ShopBean shopBean);

    void getShopList(ShopBean[] shopBeans);
}
