/*
 * Keyword list result: a KeywordBean array, or a failure message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.KeywordBean;

public interface OnGetKeywordsListener {
    void success(KeywordBean[] keys);
    void failed(String msg);
}
