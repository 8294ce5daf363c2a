/*
 * Cloud order list result: a CloudOrderBean array, or an error message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.CloudOrderBean;

public interface OnCloudOrdersListener {
    void success(CloudOrderBean[] orders);

    void failed(String msg);
}
