/*
 * Item category result: an ItemCatBean array, or a failure message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ItemCatBean;

public interface OnGetItemCatListenter {
    void success(ItemCatBean[] cats);

    void failed(String msg);
}
