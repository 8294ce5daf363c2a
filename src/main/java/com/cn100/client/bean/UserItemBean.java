/*
 * Mutable record of an item owned by a user: id, count, a limit_time and start_time pair, the
 * ItemBean itself, exchange details (code, contact, address, mobile and an exchanged flag) and an
 * equiped flag. Accessors store and return values unchanged. Nothing here derives an expiry from
 * start_time and limit_time, or sets exchanged from the other exchange fields.
 */
package com.cn100.client.bean;

public class UserItemBean {
    private long id;
    private int item_count;
    /**
     * No unit is fixed here, and no method combines it with start_time.
     */
    private int limit_time;
    private long start_time;
    private ItemBean item;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public int getLimit_time() {
        return limit_time;
    }

    public void setLimit_time(int limit_time) {
        this.limit_time = limit_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * Prints only the first five fields. The exchange fields and equiped are left out, so they do
     * not appear in any text built from this method.
     */
    @Override
    public String toString() {
        return "UserItemBean{" +
                "id=" + id +
                ", item_count=" + item_count +
                ", limit_time=" + limit_time +
                ", start_time=" + start_time +
                ", item=" + item +
                '}';
    }

    public boolean isExchanged() {
        return exchanged;
    }

    public void setExchanged(boolean exchanged) {
        this.exchanged = exchanged;
    }

    public String getExchange_code() {
        return exchange_code;
    }

    public void setExchange_code(String exchange_code) {
        this.exchange_code = exchange_code;
    }

    public String getExchange_contact() {
        return exchange_contact;
    }

    public void setExchange_contact(String exchange_contact) {
        this.exchange_contact = exchange_contact;
    }

    public String getExchange_address() {
        return exchange_address;
    }

    public void setExchange_address(String exchange_address) {
        this.exchange_address = exchange_address;
    }

    public String getExchange_mobile() {
        return exchange_mobile;
    }

    public void setExchange_mobile(String exchange_mobile) {
        this.exchange_mobile = exchange_mobile;
    }

    public boolean isEquiped() {
        return equiped;
    }

    public void setEquiped(boolean equiped) {
        this.equiped = equiped;
    }

    /**
     * Declared after all methods; a fresh bean starts with both flags false and every exchange
     * string null.
     */
    private boolean exchanged;
    private String exchange_code;
    private String exchange_contact;
    private String exchange_address;
    private String exchange_mobile;
    private boolean equiped;
}
