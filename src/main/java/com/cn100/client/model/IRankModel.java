/*
 * Model contract for loading ranks through the listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnGetRanksListener;

public interface IRankModel {
    void get_ranks(OnGetRanksListener listener);
}
