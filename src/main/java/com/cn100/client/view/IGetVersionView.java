/*
 * Version check result: one VersionBean on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.VersionBean;

public interface IGetVersionView {
    void version_success(VersionBean bean);

    void version_failed(String msg);
}
