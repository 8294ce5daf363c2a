/*
 * Model contract for fetching the banners of one channel id through a listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnGetBannersListener;

public interface IBannerModel {
    void get_banners(int channelId, OnGetBannersListener listener);
}
