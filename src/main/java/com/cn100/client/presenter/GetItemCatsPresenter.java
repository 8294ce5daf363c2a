/*
 * Fetches the item category list through an ItemModel and delivers the result to the view, which
 * gets either the category array or a failure message.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.ItemCatBean;
import com.cn100.client.model.IItemModel;
import com.cn100.client.model.implement.ItemModel;
import com.cn100.client.model.listener.OnGetItemCatListenter;
import com.cn100.client.view.IGetItemCatsView;

public class GetItemCatsPresenter {

    private IGetItemCatsView view;
    private IItemModel model;

    public GetItemCatsPresenter(IGetItemCatsView getItemsView) {
        this.view = getItemsView;
        //在此更换接口的实现类
        model = new ItemModel();
    }

    public void get_item_cats() {
        model.get_item_cats(new OnGetItemCatListenter() {
            @Override
            public void success(ItemCatBean[] items) {
                view.getItemCats(items);
            }

            // The model's msg is not passed on, so the view always receives the same fixed text
            // whatever the cause.
            @Override
            public void failed(String msg) {
                view.showItemCatsFailed("请求商品分类失败");
            }
        });
    }
}
