/*
 * Loads one user pai item by its long id through an ItemModel and passes the UserPaiItemBean to
 * getInfo, or the model's message to showFailedError.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.UserPaiItemBean;
import com.cn100.client.model.IItemModel;
import com.cn100.client.model.implement.ItemModel;
import com.cn100.client.model.listener.OnGetUserPaiItemListener;
import com.cn100.client.view.IGetUserPaiItemView;

public class GetPaiItemPresenter {

    private IItemModel model;
    private IGetUserPaiItemView view;

    public GetPaiItemPresenter(IGetUserPaiItemView view) {
        this.model = new ItemModel();
        this.view = view;
    }

    /**
     * The id here is a long, while get_paiitems in GetPaiItemsPresenter takes an int start.
     */
    public void get_paiitem(long paiitem_id) {
        model.get_paiitem(paiitem_id, new OnGetUserPaiItemListener() {
            @Override
            public void success(final UserPaiItemBean ob) {
                view.getInfo(ob);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
