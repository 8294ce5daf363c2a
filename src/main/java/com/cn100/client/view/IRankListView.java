/*
 * Rank list result: all ranks plus one separate UserRankBean, or a failure message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserRankBean;

public interface IRankListView {
    void get_ranks(UserRankBean[] ranks, UserRankBean rank);

    void showFailedError(String msg);
}
