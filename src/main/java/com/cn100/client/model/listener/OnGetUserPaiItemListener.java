/*
 * Callback for one user pai item: success gets a UserPaiItemBean, and failure gets a message
 * string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserPaiItemBean;

/**
 * 获取用户拍拍照片
 *
 */
public interface OnGetUserPaiItemListener {
    void success(UserPaiItemBean userPaiItemBean);
    void failed(String message);
}
