/*
 * Callback passing the clicked view, its position and an ItemBean.
 */
package com.cn100.client.interfaces;

import android.view.View;

import com.cn100.client.bean.ItemBean;

public interface OnStoreItemChildClickListener {
    void onClick(View v,int position,ItemBean itemBean);
}
