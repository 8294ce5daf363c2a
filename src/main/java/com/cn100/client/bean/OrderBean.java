/*
 * Plain serializable holder for one order's data: identifiers, serial number, price and fees,
 * numeric type and status codes, return, refund and cancel details, activity and coupon data,
 * shipping, and the ordered items. Apart from accessors that read and write a field unchanged, the
 * only logic is getStateString, which turns three status codes into display labels, and toString,
 * which dumps every field. Java serialization of an order also takes in its nested coupon, item
 * and shipping objects. No method checks or links related fields.
 */
package com.cn100.client.bean;

import java.io.Serializable;
import java.util.Arrays;

public class OrderBean implements Serializable {
    private long id;
    private long user_id;
    private String order_sn;
    private float price;
    private int type;
    // 订单商品
    private OrderItemBean[] items;
    /**
     * A single item kept apart from the items array; no code here fills it from that array or
     * keeps the two in step.
     */
    private OrderItemBean itemBean;
    private String shipping_company;
    private String return_memo;
    private int return_type;
    private float return_money;
    private int shipping_status;
    private String return_reason;
    private String cancel_reason;
    private String return_imgs;
    private long activity_id;
    private String activity_name;
    private float discount_price;
    private float shipping_fee;
    private String attr_ids;
    private long coupon_id;
    /**
     * Stored next to coupon_id without any check that the two refer to the same coupon; setting
     * one leaves the other unchanged.
     */
    private UserCouponBean coupon;
    /**
     * Only codes 5, 6 and 7 get a label from getStateString; any other value yields null there.
     */
    private int status;
    private long create_date;
    private String transition_id;

    /**
     * Separate from shipping_company and shipping_status; nothing here derives either of those
     * from this object.
     */
    private OrderShippingBean shipping;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public String getTransition_id() {
        return transition_id;
    }

    public void setTransition_id(String transition_id) {
        this.transition_id = transition_id;
    }

    /**
     * Returns the stored array itself, not a copy, so changes a caller makes to its elements show
     * up in this order.
     */
    public OrderItemBean[] getItems() {
        return items;
    }

    /**
     * Keeps the caller's array reference; a null array is accepted and toString then prints
     * items=null.
     */
    public void setItems(OrderItemBean[] items) {
        this.items = items;
    }

    public OrderItemBean getItemBean() {
        return itemBean;
    }

    public void setItemBean(OrderItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public OrderShippingBean getShipping() {
        return shipping;
    }

    public void setShipping(OrderShippingBean shipping) {
        this.shipping = shipping;
    }

    /**
     * Compares status directly against three codes, and each of 5, 6 and 7 returns its own fixed
     * label. Every other code, including the default 0 of a fresh bean, returns null, so callers
     * must handle a null label. Example: status 6 returns 退款中, and status 4 returns null.
     */
    public String getStateString() {
        if (5 == status) {
            return "申请中";
        } else if (6 == status) {
            return "退款中";
        } else if (7 == status) {
            return "已退款";
        }
        return null;
    }

    public String getReturn_memo() {
        return return_memo;
    }

    public void setReturn_memo(String return_memo) {
        this.return_memo = return_memo;
    }

    public int getReturn_type() {
        return return_type;
    }

    public void setReturn_type(int return_type) {
        this.return_type = return_type;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(int shipping_status) {
        this.shipping_status = shipping_status;
    }

    public String getReturn_reason() {
        return return_reason;
    }

    public void setReturn_reason(String return_reason) {
        this.return_reason = return_reason;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getReturn_imgs() {
        return return_imgs;
    }

    public void setReturn_imgs(String return_imgs) {
        this.return_imgs = return_imgs;
    }

    public long getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(long activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public float getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(float discount_price) {
        this.discount_price = discount_price;
    }

    public float getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(float shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getAttr_ids() {
        return attr_ids;
    }

    public void setAttr_ids(String attr_ids) {
        this.attr_ids = attr_ids;
    }

    public long getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public UserCouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(UserCouponBean coupon) {
        this.coupon = coupon;
    }

    public float getReturn_money() {
        return return_money;
    }

    public void setReturn_money(float return_money) {
        this.return_money = return_money;
    }

    public String getShipping_company() {
        return shipping_company;
    }

    public void setShipping_company(String shipping_company) {
        this.shipping_company = shipping_company;
    }

    /**
     * Lists every field in declaration order. String fields are wrapped in single quotes, so a
     * null string prints as 'null'. Items goes through Arrays.toString, which prints each
     * element's own text, or null for a null array. Nested coupon, itemBean and shipping print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "OrderBean{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", order_sn='" + order_sn + '\'' +
                ", price=" + price +
                ", type=" + type +
                ", items=" + Arrays.toString(items) +
                ", itemBean=" + itemBean +
                ", shipping_company='" + shipping_company + '\'' +
                ", return_memo='" + return_memo + '\'' +
                ", return_type=" + return_type +
                ", return_money=" + return_money +
                ", shipping_status=" + shipping_status +
                ", return_reason='" + return_reason + '\'' +
                ", cancel_reason='" + cancel_reason + '\'' +
                ", return_imgs='" + return_imgs + '\'' +
                ", activity_id=" + activity_id +
                ", activity_name='" + activity_name + '\'' +
                ", discount_price=" + discount_price +
                ", shipping_fee=" + shipping_fee +
                ", attr_ids='" + attr_ids + '\'' +
                ", coupon_id=" + coupon_id +
                ", coupon=" + coupon +
                ", status=" + status +
                ", create_date=" + create_date +
                ", transition_id='" + transition_id + '\'' +
                ", shipping=" + shipping +
                '}';
    }
}
