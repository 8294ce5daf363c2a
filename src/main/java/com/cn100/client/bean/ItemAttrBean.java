/*
 * Serializable, read-only attribute that joins an id, an ItemCatBean category and a value string.
 */
package com.cn100.client.bean;

import java.io.Serializable;

public class ItemAttrBean implements Serializable {
    private long id;
    private ItemCatBean attr_cat;
    private String attr_value;

    public long getId() {
        return id;
    }

    public ItemCatBean getAttr_cat() {
        return attr_cat;
    }

    public String getAttr_value() {
        return attr_value;
    }
}
