/*
 * Item category list: ItemCatBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ItemCatBean;

public interface IGetItemCatsView {
    void showItemCatsFailed(String msg);

    void getItemCats(ItemCatBean[] itemCats);
}
