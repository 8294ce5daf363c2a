/*
 * Plain data holder for one order: recipient, address and phone, customer identifiers, money
 * totals, payment status, and the ordered goods as an array of CloudOrderGoodsBean. Each field has
 * a matching getter and setter, and nothing is computed or checked. Any agreement between totals,
 * goods and status is up to the code that fills the bean.
 */
package com.cn100.client.bean;

public class CloudOrderBean {

    private String acceptName;
    private String address;
    /**
     * amountMoney, goodsMoney and payAmount are independent doubles; no relation between them is
     * enforced here, such as goods plus fee equalling the total.
     */
    private double amountMoney;
    private String custCode;
    private long custId;
    /**
     * Kept as a String, unlike the other money fields, so it must be parsed before any arithmetic
     * with them.
     */
    private String distFee;
    private double goodsMoney;
    /**
     * A String here but a long in CloudOrderGoodsBean, so comparing an order's store with a goods
     * line's store needs a conversion first.
     */
    private String storeId;
    private String orderTime;
    private double payAmount;
    private String telNo;
    /**
     * The getter and setter pass the array reference itself, so changing an element of the
     * returned array changes this order; the field stays null until set.
     */
    private CloudOrderGoodsBean[] goodslist;
    private int payStatus;
    private long orderId;

    public String getAcceptName() {
        return acceptName;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(double amountMoney) {
        this.amountMoney = amountMoney;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public long getCustId() {
        return custId;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public String getDistFee() {
        return distFee;
    }

    public void setDistFee(String distFee) {
        this.distFee = distFee;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getTelNo() {
        return telNo;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public CloudOrderGoodsBean[] getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(CloudOrderGoodsBean[] goodslist) {
        this.goodslist = goodslist;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
}
