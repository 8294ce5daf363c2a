/*
 * Coupon callbacks in success/failure pairs for four requests: the coupon list, coupons by life,
 * the beginner coupon grant, and a reduced price returned as a double.
 */
package com.cn100.client.view;

import com.cn100.client.bean.UserCouponBean;

public interface ICouponView {
    void couons_failed(String msg);

    void coupons_success(UserCouponBean[] itemCouons);

    void coupons_by_life_failed(String msg);

    void coupons_by_lifec_success(UserCouponBean[] itemCouons);

    void get_beginner_coupon_success();

    void get_beginner_coupon_failed(String msg);

    void after_reduc_failed(String msg);

    void after_reduc_success(double pri);
}
