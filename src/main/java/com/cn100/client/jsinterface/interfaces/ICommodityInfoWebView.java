/*
 * Callbacks through which a product-detail web page hands actions such as sharing, buying a
 * quantity of one SKU or opening evaluations over to native code.
 */
package com.cn100.client.jsinterface.interfaces;

import com.cn100.client.bean.ItemBean;

/**
 * 商品详情页面调用方法接口
 */

public interface ICommodityInfoWebView {
    void onShare(String title, String content, String img);

    void onItemDetail(ItemBean item);

    void onCustomerService(long ext);

    void onBuyNow(int count, String skuId);

    void onReadEvaluation(long itemId);
}
