/*
 * Model contract for loading keywords, delivered through the listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnGetKeywordsListener;

public interface IKeywordModel {
    void get_keywords(OnGetKeywordsListener listener);
}
