/*
 * Handles the user's saved-item list through a UserModel: one call loads the favourites, another
 * removes several at once. Both report back to the same view, and both failures use the same view
 * method with different fixed texts, so the view can tell them apart only by the text.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetItemsListener;
import com.cn100.client.view.IMineCollectionView;

public class GetItemFavPresenter {

    private IUserModel model;
    private IMineCollectionView view;

    public GetItemFavPresenter(IMineCollectionView view) {
        this.model = new UserModel();
        this.view = view;
    }

    public void get_item_fav() {
        model.get_item_fav(new OnGetItemsListener() {
            @Override
            public void success(ItemBean[] itemBeens) {
                view.getFavItems(itemBeens);
            }

            @Override
            public void failed() {
                view.showGetPropItemsFailed("获取失败");
            }
        });
    }

    /**
     * star_id is passed as a single string, and the success array goes to deleteSuccess rather
     * than getFavItems.
     */
    public void remove_multi_fav(String star_id) {
        model.remove_multi_fav(star_id, new OnGetItemsListener() {
            @Override
            public void success(ItemBean[] itemBeens) {
                view.deleteSuccess(itemBeens);
            }

            @Override
            public void failed() {
                view.showGetPropItemsFailed("删除失败");
            }
        });
    }
}
