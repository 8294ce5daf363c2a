/*
 * Callback for ranking results: success gets the ranked rows plus one separate UserRankBean, and
 * failure gets a message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserRankBean;

public interface OnGetRanksListener {
    /**
     * 获取周排行榜列表成功
     */
    void success(UserRankBean[] rows, UserRankBean userRank);

    /**
     * 获取周排行榜列表失败
     */
    void failed(String message);
}
