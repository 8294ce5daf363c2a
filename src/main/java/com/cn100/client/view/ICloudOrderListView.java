/*
 * Cloud order list result: CloudOrderBean array on success, failure message otherwise.
 */
package com.cn100.client.view;

import com.cn100.client.bean.CloudOrderBean;

public interface ICloudOrderListView {
    void onCloudOrdersFailed(String msg);

    void onCloudOrdersSuccess(CloudOrderBean[] beans);
}
