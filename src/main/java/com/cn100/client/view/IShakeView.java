/*
 * Shake callbacks: id and type strings, one ItemBean, or an id with a failure message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ItemBean;

public interface IShakeView {
    void success(String id, String type);

    void getshakeGetList(ItemBean bean);

    void showFailedError(String id, String msg);
}
