/*
 * Callback for item detail: success gets an ItemBean, and failed carries no reason.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.ItemBean;

public interface OnItemDetailListener {
    void success(ItemBean itemBean);
    void failed();
}
