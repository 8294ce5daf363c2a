/*
 * Single article result: an ArticleBean on success, text on failure.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ArticleBean;

public interface OnGetArticleListener {
    void success(ArticleBean article);
    void failed(String msg);
}
