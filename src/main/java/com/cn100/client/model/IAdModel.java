/*
 * Model contract for loading banners; the list reaches the caller through the listener, not a
 * return value.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnBannerListListener;

public interface IAdModel {
    void getBanners(OnBannerListListener listener);
}
