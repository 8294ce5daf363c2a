/*
 * Banner result as a BannerBean array, with a message on failure.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.BannerBean;

public interface OnGetBannersListener {
    void success(BannerBean[] banners);
    void failed(String msg);
}
