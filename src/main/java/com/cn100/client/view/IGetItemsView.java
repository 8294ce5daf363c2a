/*
 * Item listing callbacks: hot, new, prop-by-type, search, favourite and detail results arrive as
 * ItemBean data, and each of these except favourites has its own failure callback taking a
 * message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ItemBean;

public interface IGetItemsView {
    void getHotItems(ItemBean[] itemBeans);

    void getNewItems(ItemBean[] itemBeans);

    void showGetHotItemsFailed(String msg);

    void showGetNewItemsFailed(String msg);

    void showGetPropItemsFailed(String msg);

    void showItemDetailFailed(String msg);

    void getItemDetail(ItemBean item);

    void getPropItemsByType(ItemBean[] itemBeans);

    void getSearchItems(ItemBean[] itemBeans);

    void showGetSearchItemsFailed(String msg);

    void getFavItems(ItemBean[] itemBeans);
}
