/*
 * Callback pair for a shop application; both outcomes carry a message string.
 */
package com.cn100.client.model.listener;

public interface OnApplyShopListener {
    void success(String msg);

    void failed(String msg);
}
