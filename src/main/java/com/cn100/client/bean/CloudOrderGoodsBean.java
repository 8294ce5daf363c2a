/*
 * Data holder for one goods line of an order: goods id, name, picture URL, quantity, sale price
 * and store id, with plain getters and setters.
 */
package com.cn100.client.bean;

public class CloudOrderGoodsBean {

    private long goods_id;
    private String goodsName;
    /**
     * No line total is stored or computed; callers derive it from amount and salePrice, for
     * example 3 × 12.5 = 37.5.
     */
    private int amount;
    private String goodsPicUrl;
    private double salePrice;
    private long storeId;

    public long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
