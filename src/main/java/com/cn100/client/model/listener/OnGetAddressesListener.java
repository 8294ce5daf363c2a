/*
 * Address list result: an AddressBean array, or a failure message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.AddressBean;

/**
 * 获取地址的接口回调
 */
public interface OnGetAddressesListener {
    void success(AddressBean[] addrs);

    void failed(String msg);
}
