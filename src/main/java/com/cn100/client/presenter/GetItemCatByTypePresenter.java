/*
 * Forwards a by-category item request from the view to an ItemModel and routes the callback back:
 * success hands the item array to getCatItems, failure shows a fixed message.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.model.IItemModel;
import com.cn100.client.model.implement.ItemModel;
import com.cn100.client.model.listener.OnGetItemsListener;
import com.cn100.client.view.IGetItemCatByTypeView;

public class GetItemCatByTypePresenter {

    private IGetItemCatByTypeView view;
    private IItemModel model;

    public GetItemCatByTypePresenter(IGetItemCatByTypeView getItemsView) {
        this.view = getItemsView;
        model = new ItemModel();
    }

    /**
     * The arguments go to the model unchanged, and the view hears back only through the listener.
     */
    public void get_item_by_cat(final int cat,String order,final int degree) {
        model.get_item_by_cat(cat,order,degree, new OnGetItemsListener() {
            @Override
            public void success(ItemBean[] itemBeens) {
                view.getCatItems(itemBeens);
            }

            @Override
            public void failed() {
                view.showGetCatItemsFailed("请求热门宝贝列表失败!");
            }
        });
    }
}
