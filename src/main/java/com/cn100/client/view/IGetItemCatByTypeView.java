/*
 * Items of one category: ItemBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ItemBean;

public interface IGetItemCatByTypeView {

    void getCatItems(ItemBean[] beans);

    void showGetCatItemsFailed(String msg);
}
