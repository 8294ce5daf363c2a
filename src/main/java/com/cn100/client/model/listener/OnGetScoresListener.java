/*
 * Callback for score records: success gets a ScoreBean array, and failed passes no detail at all.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ScoreBean;

public interface OnGetScoresListener {
    /**
     * 获取礼币成功
     */
    void success(ScoreBean[] rows);

    /**
     * 获取礼币失败
     */
    void failed();
}
