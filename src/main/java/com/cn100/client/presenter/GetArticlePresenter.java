/*
 * Fetches one article by its long id through an ArticleModel created in the constructor. On
 * success the ArticleBean goes to the view's toMainActivity, and on failure the model's message
 * goes to showFailedError.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.ArticleBean;
import com.cn100.client.model.IArticleModel;
import com.cn100.client.model.implement.ArticleModel;
import com.cn100.client.model.listener.OnGetArticleListener;
import com.cn100.client.view.IGetArticleView;

public class GetArticlePresenter {
    private IArticleModel model;

    private IGetArticleView view;

    private Handler mHandler = new Handler();

    public GetArticlePresenter(IGetArticleView view){
        model = new ArticleModel();
        this.view = view;
    }

    /**
     * The id is passed to the model as is, with no range check here.
     */
    public void get_article(long id){
        model.get_article(id, new OnGetArticleListener() {
            @Override
            public void success(ArticleBean article) {
                view.toMainActivity(article);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
