/*
 * Serializable, read-only holder of one name, used as ItemAttrBean's attr_cat.
 */
package com.cn100.client.bean;

import java.io.Serializable;

public class ItemCatBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
