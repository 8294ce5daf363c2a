/*
 * Serializable, read-only holder of a single src string.
 */
package com.cn100.client.bean;

import java.io.Serializable;

public class ShopItemGalleryBean implements Serializable {
    private String src;

    public String getSrc() {
        return src;
    }
}
