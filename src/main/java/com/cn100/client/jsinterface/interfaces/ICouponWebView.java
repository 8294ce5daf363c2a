/*
 * Single callback a coupon page fires when its coupon display is clicked.
 */
package com.cn100.client.jsinterface.interfaces;

/**
 * 优惠券页面调用方法接口
 */

public interface ICouponWebView {
    void onShowCouponClick();
}
