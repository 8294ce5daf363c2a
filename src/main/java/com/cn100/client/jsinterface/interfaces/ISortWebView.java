/*
 * Category-page callbacks for navigating to a channel, brand, category or XiaoZi category by
 * numeric ids.
 */
package com.cn100.client.jsinterface.interfaces;

/**
 * 分类页面调用方法接口
 */

public interface ISortWebView {
    void onChannel(int channel, String unionids);

    void onBrand(long id, String extra);

    /**
     * Here the channel is a long, while onChannel takes it as an int.
     */
    void onCategory(long id, long channel);

    void onXiaoZiCategory(long xiaoZiType, long parent);
}
