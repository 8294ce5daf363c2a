package com.cn100.client.bean;

import java.io.Serializable;

/**
 * A cart line. isNull, selectSettle and userCouponBean are set on the client only: isNull marks a
 * shop header row, selectSettle a line ticked for checkout, userCouponBean the coupon chosen for it.
 * attr_ids is a comma list of ItemAttrBean ids without spaces.
 */
public class CartBean implements Serializable {
    private long id;
    private long shop_id;
    private String shop_name;
    private ItemBean item;
    private int item_count;
    private String attr_ids;
    private boolean isNull;
    private boolean selectSettle;
    private UserCouponBean userCouponBean;

    public long getId() {
        return id;
    }

    public long getShop_id() {
        return shop_id;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public String getAttr_ids() {
        return attr_ids;
    }

    public void setAttr_ids(String attr_ids) {
        this.attr_ids = attr_ids;
    }

    public boolean isSelectSettle() {
        return selectSettle;
    }

    public void setSelectSettle(boolean selectSettle) {
        this.selectSettle = selectSettle;
    }

    public UserCouponBean getUserCouponBean() {
        return userCouponBean;
    }

    public void setUserCouponBean(UserCouponBean userCouponBean) {
        this.userCouponBean = userCouponBean;
    }

    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean isNull) {
        this.isNull = isNull;
    }
}
