/*
 * Serializable record of a coupon held by a user: the CouponBean it refers to, creation, expiry
 * and use timestamps as long values, a status code, discount and reset prices, and an isSelect
 * flag. Accessors copy values in and out with no checks or derived values, and toString prints
 * every field.
 */
package com.cn100.client.bean;

import java.io.Serializable;

public class UserCouponBean implements Serializable {
    private long id;
    private CouponBean coupon;
    private long create_date;
    /**
     * No method here compares this value with the current time, so a coupon past it still reads
     * back unchanged.
     */
    private long outdate_date;
    private long used_date;
    private int status;
    private float discount_price;
    private float reset_price;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public long getOutdate_date() {
        return outdate_date;
    }

    public void setOutdate_date(long outdate_date) {
        this.outdate_date = outdate_date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Declared mid-class next to its accessors. It is not transient, so it is saved and restored
     * with the coupon under Java serialization, and a fresh bean starts with false.
     */
    private boolean isSelect;

    public float getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(float discount_price) {
        this.discount_price = discount_price;
    }

    public long getUsed_date() {
        return used_date;
    }

    public void setUsed_date(long used_date) {
        this.used_date = used_date;
    }

    public float getReset_price() {
        return reset_price;
    }

    public void setReset_price(float reset_price) {
        this.reset_price = reset_price;
    }

    @Override
    public String toString() {
        return "UserCouponBean{" +
                "id=" + id +
                ", coupon=" + coupon +
                ", create_date=" + create_date +
                ", outdate_date=" + outdate_date +
                ", used_date=" + used_date +
                ", status=" + status +
                ", discount_price=" + discount_price +
                ", reset_price=" + reset_price +
                ", isSelect=" + isSelect +
                '}';
    }

}
