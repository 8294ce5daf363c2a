/*
 * Address deletion callbacks, each reporting a message string.
 */
package com.cn100.client.model.listener;

/**
 * 删除地址的接口对调
 */
public interface OnDelAddressListener {
    void success(String msg);

    void failed(String msg);
}
