/*
 * Model contract for fetching one article by id, with the result reported through the listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnGetArticleListener;

public interface IArticleModel {
    void get_article(long articleId, OnGetArticleListener listener);
}
