/*
 * Callback pair for the beacon shop lookup; both outcomes carry strings.
 */
package com.cn100.client.model.listener;

public interface OnGetBeackonShopListener {
    public void success(String msg);
    public void failed(String msg);
}
