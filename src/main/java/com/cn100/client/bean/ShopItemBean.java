/*
 * Mutable holder for a shop item: id, name, current and original price, a get_method text, and
 * arrays of info and gallery entries. Accessors read and write fields unchanged, and the array
 * getters hand back the stored arrays, not copies. Unlike OrderBean it does not implement
 * Serializable.
 */
package com.cn100.client.bean;

public class ShopItemBean {

    private ShopItemInfoBean[] info;
    private long id;

    public ShopItemInfoBean[] getInfo() {
        return info;
    }

    public void setInfo(ShopItemInfoBean[] info) {
        this.info = info;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ShopItemGalleryBean[] getGallery() {
        return gallery;
    }

    public void setGallery(ShopItemGalleryBean[] gallery) {
        this.gallery = gallery;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(float origin_price) {
        this.origin_price = origin_price;
    }

    public String getGet_method() {
        return get_method;
    }

    public void setGet_method(String get_method) {
        this.get_method = get_method;
    }

    /**
     * Declared after the accessors; field position in a Java class has no effect on how the
     * methods above reach them.
     */
    private String name;
    private ShopItemGalleryBean[] gallery;
    private float price;
    private float origin_price;
    private String get_method;
}
