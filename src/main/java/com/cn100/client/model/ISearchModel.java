/*
 * Model contract for searching by a keyword, with results delivered to the listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnSearchResultListener;

public interface ISearchModel {
    void search(String keyword, OnSearchResultListener listener);
}
