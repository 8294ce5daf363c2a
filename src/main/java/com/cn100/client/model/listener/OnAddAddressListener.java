/*
 * Result callbacks for adding an address, each with a message string.
 */
package com.cn100.client.model.listener;

/**
 * 添加新地址的接口文件
 */
public interface OnAddAddressListener {
    void success(String msg);

    void failed(String msg);
}
