/*
 * Loads coupon data for a screen by delegating to a CouponModel created in the constructor and
 * relaying each result to the view. Three overloads of get_user_coupons query by an item ID, by an
 * order price, or by an item ID plus a coupon ID. All three report through the same
 * coupons_success and couons_failed view methods, so the view cannot tell which query produced a
 * given array. Separate methods cover the price after the chosen coupons, coupons fetched by order
 * price through the by-life query, and claiming a beginner coupon, and each has its own pair of
 * view callbacks.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.model.ICouponModel;
import com.cn100.client.model.implement.CouponModel;
import com.cn100.client.model.listener.OnGetBeginnerCouponListener;
import com.cn100.client.model.listener.OnGetFullSubListener;
import com.cn100.client.model.listener.OnGetUserCouonsByLifeListener;
import com.cn100.client.model.listener.OnGetUserCouonsListener;
import com.cn100.client.view.ICouponView;

public class CouponPresenter {
    private ICouponModel model;

    private ICouponView view;

    private Handler mHandler = new Handler();

    public CouponPresenter(ICouponView view){
        model = new CouponModel();
        this.view = view;
    }

    /**
     * 根据商品ID，类型等信息获得对应的优惠活动列表
     * @param item_id
     */
    public void get_user_coupons(int item_id){
        model.get_user_coupons(item_id, new OnGetUserCouonsListener() {
            @Override
            public void success(UserCouponBean[] userCouponBeans) {
                view.coupons_success(userCouponBeans);
            }

            @Override
            public void failed(String msg) {
                view.couons_failed(msg);
            }
        });
    }

    /**
     * Java picks this overload or the int one by argument type. An int literal calls the item-ID
     * version, while a float such as 99.5f lands here.
     */
    public void get_user_coupons(float order_price){
        model.get_user_coupons(order_price, new OnGetUserCouonsListener() {
            @Override
            public void success(UserCouponBean[] beans) {
                view.coupons_success(beans);
            }

            @Override
            public void failed(String msg) {
                view.couons_failed(msg);
            }
        });
    }
    /**
     * 根据商品ID，类型等信息获得对应的优惠活动列表
     * @param item_id
     */
    public void get_user_coupons(int item_id, int coupon_id){
        model.get_user_coupons(item_id, coupon_id, new OnGetUserCouonsListener() {
            @Override
            public void success(UserCouponBean[] userCouponBeans) {
                view.coupons_success(userCouponBeans);
            }

            @Override
            public void failed(String msg) {
                view.couons_failed(msg);
            }
        });
    }

    /**
     * coupon_ids is one string passed straight to the model; on success the view gets the price
     * after the reduction as a double.
     */
    public void get_full_sub(String coupon_ids){
        model.get_full_sub(coupon_ids, new OnGetFullSubListener() {
            @Override
            public void success(double after_price) {
                view.after_reduc_success(after_price);
            }

            @Override
            public void failed(String msg) {
                view.after_reduc_failed(msg);
            }
        });
    }

    public void get_user_coupons_by_life(float order_price){
        model.get_user_coupons_by_life(order_price, new OnGetUserCouonsByLifeListener() {
            @Override
            public void success(UserCouponBean[] userCouponBeans) {
                view.coupons_by_lifec_success(userCouponBeans);
            }

            @Override
            public void failed(String msg) {
                view.coupons_by_life_failed(msg);
            }
        });
    }

    public void get_beginner_coupon(){
        model.get_beginner_coupon(new OnGetBeginnerCouponListener() {
            @Override
            public void success() {
                view.get_beginner_coupon_success();
            }

            @Override
            public void failed(String msg) {
                view.get_beginner_coupon_failed(msg);
            }
        });
    }
}
