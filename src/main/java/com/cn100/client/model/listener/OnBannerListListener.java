/*
 * Delivers a List of BannerBean on success; failure carries no detail.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.BannerBean;

import java.util.List;

public interface OnBannerListListener {
    void success(List<BannerBean> bannerLists);

    void failed();
}
