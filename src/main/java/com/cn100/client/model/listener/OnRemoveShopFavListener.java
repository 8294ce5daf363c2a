/*
 * Callback for removing a shop favorite, where success and failed each take a string.
 */
package com.cn100.client.model.listener;

public interface OnRemoveShopFavListener {
    void success(String result);
    void failed(String message);
}
