/*
 * Receives the result of IArchiveModel.reward_archive, each outcome with message text.
 */
package com.cn100.client.model.listener;

public interface OnArchiveRewardListener {
    void success(String msg);

    void failed(String msg);
}
