/*
 * Serializable, read-only coupon record: each of its seven fields has a getter and none has a
 * setter. type and status stay raw ints and discount_prices an unparsed string, and nothing here
 * interprets them.
 */
package com.cn100.client.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {
    private long id;
    private String name;
    private float price;
    private String thumb;
    private int type;
    private String discount_prices;
    private int status;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public int getType() {
        return type;
    }

    public String getDiscount_prices() {
        return discount_prices;
    }

    public int getStatus() {
        return status;
    }
}
