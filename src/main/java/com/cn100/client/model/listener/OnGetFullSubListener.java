/*
 * Success delivers a double price value; failure delivers a message string.
 */
package com.cn100.client.model.listener;

public interface OnGetFullSubListener {
    void success(double price);

    void failed(String msg);
}
