/*
 * Callback that delivers a list of UserPaiItemBean rows on success, or a failure message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserPaiItemBean;

/**
 * 获取用户拍拍照片列表
 *
 */
public interface OnGetUserPaiItemsListener {
    void success(UserPaiItemBean[] rows);
    void failed(String message);
}
