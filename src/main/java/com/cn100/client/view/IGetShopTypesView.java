/*
 * Shop type list: ShopTypeBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ShopTypeBean;

public interface IGetShopTypesView {
    void showShopFailed(String msg);

    void getShopTypeList(ShopTypeBean[] shopBeans);
}
