/*
 * Callback for fetching one order: success gets an OrderBean, and failure gets a message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.OrderBean;

public interface OnGetOrderListener {
    void success(OrderBean orderBean);
    void failed(String message);
}
