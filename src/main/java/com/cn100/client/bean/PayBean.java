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
    // no caller sets it: every payment goes on to the orders tab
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

    public String getTitle() {
        return title;
    }

    public boolean isNeedToGoHome() {
        return needToGoHome;
    }
}
