/*
 * Fetches the keyword list from /keyword/get_keywords on a new thread and hands the parsed
 * KeywordBean array to the listener from that thread.
 */
package com.cn100.client.model.implement;

import com.cn100.client.bean.KeywordBean;
import com.cn100.client.model.IKeywordModel;
import com.cn100.client.model.listener.OnGetKeywordsListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class KeywordModel implements IKeywordModel {
    public KeywordModel() {
    }

    /**
     * A failed request forwards result.error, while a missing or malformed "info" array reports a
     * fixed message, so the two failures carry different text. Nothing is cached, so every call
     * goes to the server.
     */
    @Override
    public void get_keywords(final OnGetKeywordsListener listener) {
        new Thread() {
            public void run() {

                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/keyword/get_keywords");
                if (!result.success) {// 服务器报错
                    if (listener != null)
                        listener.failed(result.error);
                } else {
                    try {
                        KeywordBean[] keywords = JSONHelper.parseArray(result.json.getJSONArray("info"), KeywordBean.class);
                        if (listener != null)
                            listener.success(keywords);
                    } catch (Exception e) {
                        if (listener != null)
                            listener.failed("网络出错");
                    }
                }
            }
        }.start();
    }
}
