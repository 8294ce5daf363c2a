/*
 * Callback for removing an item favorite, where success and failed each take a string.
 */
package com.cn100.client.model.listener;

public interface OnRemoveItemFavListener {
    void success(String result);
    void failed(String message);
}
