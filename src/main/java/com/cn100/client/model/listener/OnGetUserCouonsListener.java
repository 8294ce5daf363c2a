/*
 * Callback for user coupons: success gets a UserCouponBean array, and failure gets a message
 * string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserCouponBean;

public interface OnGetUserCouonsListener {
    /**
     * 获取优惠券成功
     * @param userCoupons 优惠券
     */
    void success(UserCouponBean[] userCoupons);
    void failed(String message);
}
