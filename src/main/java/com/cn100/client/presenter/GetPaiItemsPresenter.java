/*
 * Presents lists of user pai items from an ItemModel, either starting at a given position or
 * filtered by a search. Both methods deliver to the same view method, getPaiitemsList, so the view
 * receives both kinds of list through one entry point, and both pass the model's error text on.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.UserPaiItemBean;
import com.cn100.client.model.IItemModel;
import com.cn100.client.model.implement.ItemModel;
import com.cn100.client.model.listener.OnGetUserPaiItemsListener;
import com.cn100.client.view.IGetUserPaiItemListView;

public class GetPaiItemsPresenter {
    private IItemModel model ;
    private IGetUserPaiItemListView view;
    private Handler mHandler = new Handler();

    public GetPaiItemsPresenter(IGetUserPaiItemListView view) {
        this.model = new ItemModel();
        this.view = view;
    }

    /**
     * start is forwarded to the model, which decides how it maps to a position in the list.
     */
    public void get_paiitems(int start) {
        model.get_paiitems(start,new OnGetUserPaiItemsListener() {
            @Override
            public void success(final UserPaiItemBean[] pb) {
                view.getPaiitemsList(pb);
            }

            @Override
            public void failed(String error) {
                view.showFailedError(error);
            }
        });
    }

    /**
     * The arguments reach the model in the order received: keywords, cat, degree, order.
     */
    public void search_paiitems(String keywords,int cat, int degree, String order) {
        model.search_paiitems(keywords,cat,degree,order, new OnGetUserPaiItemsListener() {
            @Override
            public void success(final UserPaiItemBean[] pb) {
                view.getPaiitemsList(pb);
            }

            @Override
            public void failed(String error) {
                view.showFailedError(error);
            }
        });
    }
}
