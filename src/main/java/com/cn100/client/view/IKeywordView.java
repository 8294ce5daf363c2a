/*
 * Keyword result: KeywordBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.KeywordBean;

public interface IKeywordView {
    void success(KeywordBean[] keywordBeans);

    void failed(String msg);
}
