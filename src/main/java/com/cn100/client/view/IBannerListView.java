/*
 * Banner list result: BannerBean array on success, error text on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.BannerBean;

public interface IBannerListView {
    void getBannerList(BannerBean[] beans);

    void getBannerListFailedError(String error);
}
