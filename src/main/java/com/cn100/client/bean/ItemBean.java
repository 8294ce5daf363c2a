/*
 * Serializable data holder for one item: pricing, stock counts, gallery and info arrays, exchange
 * settings, linked tasks and shop details. Most members are plain getters and setters. A few
 * getters turn stored codes into Chinese display labels instead of returning the raw value, so
 * those values cannot be read back as stored. toString prints a subset of the fields for logging.
 */
package com.cn100.client.bean;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Java serialization also writes the nested gallery, info, attr, base_task and task objects, so
 * those classes must be serializable too, or writing fails with NotSerializableException.
 */
public class ItemBean implements Serializable {

    private String h5url;
    private String provider_address;

    private long id;
    private int item_type;
    private int item_cat;
    private String name;
    private int total_count;
    private int find_count;
    /**
     * Level code from 0 to 6, turned into a label by getItem_levelString.
     */
    private int item_level;
    /**
     * price, orign_price and coupon_price are floats, so values such as 0.1 are stored only
     * approximately.
     */
    private float price;
    private float orign_price;
    private ShopItemGalleryBean[] gallery;
    private ItemInfoBean[] info;
    private int open_type;
    private String get_method;
    /**
     * Holds a comma-separated list of method codes, which only getExchange_method interprets.
     */
    private String exchange_method;
    private String thumb;
    private String cat_name;
    private String descript;
    private String provider;
    private ItemAttrBean[] attr;
    private long start_time;
    private long end_time;
    private String exchange_code;
    private BaseTaskBean base_task;
    private TaskBean task;
    private int exchange_count;
    private float coupon_price;
    private boolean is_shippingfree;
    private String shop_name;
    private long shop_id;

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public String getProvider_address() {
        return provider_address;
    }

    public void setProvider_address(String provider_address) {
        this.provider_address = provider_address;
    }

    public float getOrign_price() {
        return orign_price;
    }

    public void setOrign_price(float orign_price) {
        this.orign_price = orign_price;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_Type) {
        this.item_type = item_Type;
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

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getFind_count() {
        return find_count;
    }

    public void setFind_count(int find_count) {
        this.find_count = find_count;
    }

    public int getItem_level() {
        return item_level;
    }

    public void setItem_level(int item_level) {
        this.item_level = item_level;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getItem_cat() {
        return item_cat;
    }

    public void setItem_cat(int item_cat) {
        this.item_cat = item_cat;
    }

    /**
     * Maps levels 0 to 6 to labels running from ordinary to dream; any other value, negatives
     * included, returns an empty string.
     */
    public String getItem_levelString() {
        String s = "";
        switch (item_level) {
            case 0:
                s = "普通";
                break;
            case 1:
                s = "中级";
                break;
            case 2:
                s = "高级";
                break;
            case 3:
                s = "奢侈";
                break;
            case 4:
                s = "稀有";
                break;
            case 5:
                s = "极品";
                break;
            case 6:
                s = "梦想";
                break;
        }
        return s;
    }

    /**
     * Returns cat_name as it is; the numeric item_cat is not consulted.
     */
    public String getItem_catString() {
        return getCat_name();
    }

    public ItemInfoBean[] getInfo() {
        return info;
    }

    public void setInfo(ItemInfoBean[] info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // Arrays print element by element through each element's own toString, and a null array
        // prints as "null"; most fields after item_level are left out.
        return "ItemBean{" +
                "id=" + id +
                ", item_type=" + item_type +
                ", item_cat=" + item_cat +
                ", name='" + name + '\'' +
                ", total_count=" + total_count +
                ", find_count=" + find_count +
                ", item_level=" + item_level +
                ", price=" + price +
                ", gallery=" + Arrays.toString(gallery) +
                ", info=" + Arrays.toString(info) +
                ", open_type=" + getOpen_type() +
                '}';
    }


    public String getGet_method() {
        return get_method;
    }

    public void setGet_method(String get_method) {
        this.get_method = get_method;
    }

    /**
     * Wraps the stored code in commas and compares it with fixed combinations, so "1,2" becomes
     * ",1,2," and yields the offline/online label. Order matters: "2,1" matches nothing. Unmatched
     * values return an empty string, and so does null, which becomes ",null,".
     */
    public String getExchange_method() {
        String val = "," + exchange_method + ",";
        String str = "";
        if (val.equals(",1,")) {
            str = "线下";
        } else if (val.equals(",1,2,")) {
            str = "线下/线上";
        } else if (val.equals(",2,")) {
            str = "线上";
        } else if (val.equals(",3,")) {
            str = "任务";
        } else if (val.equals(",1,3,")) {
            str = "线下/任务";
        } else if (val.equals(",2,3,")) {
            str = "线上/任务";
        }
        return str;
    }

    /**
     * Stores the raw code; getExchange_method returns only its label, so the raw value cannot be
     * read back through this class.
     */
    public void setExchange_method(String exchange_method) {
        this.exchange_method = exchange_method;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getExchange_code() {
        return exchange_code;
    }

    public void setExchange_code(String exchange_code) {
        this.exchange_code = exchange_code;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public TaskBean getTask() {
        return task;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    public BaseTaskBean getBase_task() {
        return base_task;
    }

    public void setBase_task(BaseTaskBean base_task) {
        this.base_task = base_task;
    }

    public int getExchange_count() {
        return exchange_count;
    }

    public void setExchange_count(int exchange_count) {
        this.exchange_count = exchange_count;
    }

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public ItemAttrBean[] getAttr() {
        return attr;
    }

    public void setAttr(ItemAttrBean[] attr) {
        this.attr = attr;
    }

    public float getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(float coupon_price) {
        this.coupon_price = coupon_price;
    }

    public boolean is_shippingfree() {
        return is_shippingfree;
    }

    public void setIs_shippingfree(boolean is_shippingfree) {
        this.is_shippingfree = is_shippingfree;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public long getShop_id() {
        return shop_id;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }
}
