/*
 * Callback for coupon retrieval: success gets a UserCouponBean array and failure a message string,
 * the same shape as OnGetUserCouonsListener.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserCouponBean;

public interface OnGetUserCouonsByLifeListener {
    /**
     * 获取优惠券成功
     * @param userCoupons 优惠券
     */
    void success(UserCouponBean[] userCoupons);
    void failed(String message);
}
