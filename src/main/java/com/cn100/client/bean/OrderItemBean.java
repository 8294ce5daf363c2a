package com.cn100.client.bean;

import java.io.Serializable;

/**
 * One goods line of an order; attrs is a comma list of ItemAttrBean ids.
 */
public class OrderItemBean implements Serializable {
    private ItemBean item;
    private int count;
    private String shop_name;
    private float discount_price;
    private String attrs;
    private UserCouponBean coupon;

    public ItemBean getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public String getShop_name() {
        return shop_name;
    }

    public float getDiscount_price() {
        return discount_price;
    }

    public String getAttrs() {
        return attrs;
    }

    public UserCouponBean getCoupon() {
        return coupon;
    }
}
