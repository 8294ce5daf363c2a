/*
 * Coupon queries: full-subtract offers for a shop, a user's coupons filtered several ways, the
 * beginner coupon, and coupons by life against a total. Each result reaches the caller only
 * through its listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnGetBeginnerCouponListener;
import com.cn100.client.model.listener.OnGetFullSubListener;
import com.cn100.client.model.listener.OnGetUserCouonsByLifeListener;
import com.cn100.client.model.listener.OnGetUserCouonsListener;

public interface ICouponModel {
    void get_full_sub(String shopid, OnGetFullSubListener listener);

    /**
     * The float and int overloads differ only by parameter type. An int argument such as 5
     * therefore picks the type overload, so pass 5f to filter by total.
     */
    void get_user_coupons(float total, OnGetUserCouonsListener listener);

    void get_user_coupons(int type, OnGetUserCouonsListener listener);

    void get_user_coupons(int userid, int type, OnGetUserCouonsListener listener);

    void get_beginner_coupon(OnGetBeginnerCouponListener listener);

    void get_user_coupons_by_life(float total, OnGetUserCouonsByLifeListener listener);
}
