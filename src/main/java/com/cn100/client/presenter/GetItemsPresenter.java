/*
 * Each public method makes one ItemModel request for item lists or a single item, then routes the
 * callback to a matching pair of view methods: one for the data and one for a fixed failure text.
 * The methods share only the model and the view, so they can be called in any order, and each
 * answer reaches the view method tied to its own request.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.model.IItemModel;
import com.cn100.client.model.implement.ItemModel;
import com.cn100.client.model.listener.OnGetItemsListener;
import com.cn100.client.model.listener.OnItemDetailListener;
import com.cn100.client.view.IGetItemsView;

public class GetItemsPresenter {

    private IGetItemsView view;
    private IItemModel model;

    public GetItemsPresenter(IGetItemsView getItemsView) {
        this.view = getItemsView;
        model = new ItemModel();
    }

    /**
     * Single-item lookup: the success callback carries one ItemBean, unlike the list methods,
     * which get an array.
     */
    public void get_item_detail(int item_id) {
        model.get_item_detail(item_id,new OnItemDetailListener() {
            @Override
            public void success(ItemBean itemBean) {
                view.getItemDetail(itemBean);
            }

            @Override
            public void failed() {
                view.showItemDetailFailed("获取失败");
            }
        });
    }

    /**
     * type selects which prop items the model returns; the value is not checked here.
     */
    public void get_prop_items_by_type(int type) {
        model.get_prop_items_by_type(type, new OnGetItemsListener() {
            @Override
            public void success(ItemBean[] itemBeens) {
                view.getPropItemsByType(itemBeens);
            }

            @Override
            public void failed() {
                view.showGetPropItemsFailed("请求道具列表失败!");
            }
        });
    }

    /**
     * The new and hot lists take no arguments, so their content is decided by the model alone.
     */
    public void get_new_items() {
        model.get_new_items(new OnGetItemsListener() {
            @Override
            public void success(ItemBean[] itemBeens) {
                view.getNewItems(itemBeens);
            }

            @Override
            public void failed() {
                view.showGetNewItemsFailed("请求新到宝贝列表失败!");
            }
        });
    }

    public void get_hot_items() {
        model.get_hot_items(new OnGetItemsListener() {
            @Override
            public void success(ItemBean[] itemBeens) {
                view.getHotItems(itemBeens);
            }

            @Override
            public void failed() {
                view.showGetHotItemsFailed("请求热门宝贝列表失败!");
            }
        });
    }

    /**
     * The parameters run keyword, cat, degree, order. GetItemCatByTypePresenter.get_item_by_cat
     * puts order before degree, so callers must match each signature.
     */
    public void search_items(String keyword, int cat,
                             int degree,String order) {
        model.search_items(keyword, cat,degree,order, new OnGetItemsListener() {
            @Override
            public void success(ItemBean[] items) {
                view.getSearchItems(items);
            }

            @Override
            public void failed() {
                view.showGetSearchItemsFailed("请求搜索物品列表失败");
            }
        });
    }
}
