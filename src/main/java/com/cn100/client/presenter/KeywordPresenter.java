/*
 * Fetches the search keywords from a KeywordModel and forwards the KeywordBean array or the error
 * message to the view. It holds no Handler, so results reach the view on the model's callback
 * thread.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.KeywordBean;
import com.cn100.client.model.IKeywordModel;
import com.cn100.client.model.implement.KeywordModel;
import com.cn100.client.model.listener.OnGetKeywordsListener;
import com.cn100.client.view.IKeywordView;

/**
 * 搜索关键字业务控制
 */
public class KeywordPresenter {
    private IKeywordView view;
    private IKeywordModel model;

    public KeywordPresenter(IKeywordView view){
        this.view = view;
        model = new KeywordModel();
    }

    public void get_keywords(){
        // No arguments are sent, so each call requests the full keyword set.
        model.get_keywords(new OnGetKeywordsListener() {
            @Override
            public void success(KeywordBean[] keywords) {
                view.success(keywords);
            }

            @Override
            public void failed(String msg) {
                view.failed(msg);
            }
        });
    }
}
