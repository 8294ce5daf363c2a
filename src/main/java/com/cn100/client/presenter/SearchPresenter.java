/*
 * Runs one search over several kinds of result. The key goes to a SearchModel, and a single
 * success callback delivers matching users, items, UserPaiItemBean records and shops together,
 * which the view receives in one toMainActivity call.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.bean.ShopBean;
import com.cn100.client.bean.UserBean;
import com.cn100.client.bean.UserPaiItemBean;
import com.cn100.client.model.ISearchModel;
import com.cn100.client.model.implement.SearchModel;
import com.cn100.client.model.listener.OnSearchResultListener;
import com.cn100.client.view.ISearchView;

/**
 * 检索控制器
 */
public class SearchPresenter {
    private ISearchView view;
    private ISearchModel model;

    public SearchPresenter(ISearchView view){
        this.view = view;
        model = new SearchModel();
    }

    public void search(String key){
        // key is sent unchanged, with no trimming or empty check here; failures go to
        // showFailedError.
        model.search(key, new OnSearchResultListener() {
            @Override
            public void success(UserBean[] users, ItemBean[] items, UserPaiItemBean[] paiitems, ShopBean[] shops) {
                view.toMainActivity(users, items, paiitems, shops);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
