/*
 * Callback for a version lookup: success receives a VersionBean, and failure receives a message
 * string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.VersionBean;

public interface OnGetVersionListener {
    /**
     * 获取版本号成功
     */
    void success(VersionBean versionBean);

    /**
     * 获取版本号失败
     */
    void failed(String message);
}
