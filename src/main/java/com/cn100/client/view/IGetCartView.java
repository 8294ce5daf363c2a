/*
 * Cart fetch result: CartBean array on success, parameterless failure signal otherwise.
 */
package com.cn100.client.view;

import com.cn100.client.bean.CartBean;

public interface IGetCartView {
    void toMainActivity(CartBean[] cartBeans);

    void showFailedError();
}
