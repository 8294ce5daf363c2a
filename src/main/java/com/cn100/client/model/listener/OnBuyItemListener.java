/*
 * Success delivers the resulting UserItemBean; failure delivers an error message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.UserItemBean;

public interface OnBuyItemListener {
    public void success(UserItemBean bean);
    public void failed(String msg);
}
