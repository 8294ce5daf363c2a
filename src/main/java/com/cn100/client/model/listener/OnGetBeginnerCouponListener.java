/*
 * Beginner coupon result: success has no data; failure carries a message.
 */
package com.cn100.client.model.listener;

public interface OnGetBeginnerCouponListener {
    void success();

    void failed(String msg);
}
