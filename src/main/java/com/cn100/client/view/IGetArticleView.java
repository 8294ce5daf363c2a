/*
 * Article fetch result: one ArticleBean on success, message string on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ArticleBean;

public interface IGetArticleView {
    void toMainActivity(ArticleBean articleBean);

    void showFailedError(String key);
}
