/*
 * Item detail result: one ItemBean on success, parameterless failure signal otherwise.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ItemBean;

public interface IGetItemDetailView {
    void toMainActivity(ItemBean itemBean);

    void showFailedError();
}
