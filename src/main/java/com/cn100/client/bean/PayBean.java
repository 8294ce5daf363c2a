/*
 * Serializable set of payment details: orderSN, item name and description, a float price, a title,
 * and a flag that chooses where to go once paid. Every field except title has both a getter and a
 * setter.
 */
package com.cn100.client.bean;

import java.io.Serializable;

/**
 * What RechargePayActivity charges for.
 */
public class PayBean implements Serializable {
    private String orderSN;
    private String itemName;
    private String itemDescription;
    private float price;
    private String title;
    /**
     * Whether a paid order goes on to the orders tab; other payments return to their screen.
     */
    private boolean needToGoHome = true;

    public String getOrderSN() {
        return orderSN;
    }

    public void setOrderSN(String orderSN) {
        this.orderSN = orderSN;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * title has no setter, so code holding a PayBean cannot assign it, and a new instance returns
     * null here.
     */
    public String getTitle() {
        return title;
    }

    public boolean isNeedToGoHome() {
        return needToGoHome;
    }

    /**
     * The field starts true, so this call only matters for switching the flag off.
     */
    public void setNeedToGoHome(boolean needToGoHome) {
        this.needToGoHome = needToGoHome;
    }
}
