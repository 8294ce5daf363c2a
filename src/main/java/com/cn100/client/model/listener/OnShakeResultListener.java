package com.cn100.client.model.listener;

/**
 * The coupon id arrives as a String, not a number or object.
 */
public interface OnShakeResultListener {
    /**
     * 摇一摇成功
     * @param couponId 优惠券id
     */
    void success(String couponId);
    void failed(String message);
}
