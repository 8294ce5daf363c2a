/*
 * Cart result callbacks: a bare failure signal, an amount-change failure, and success notices,
 * where deletion success hands back a CartBean array.
 */
package com.cn100.client.view;

import com.cn100.client.bean.CartBean;

public interface IAddOrSubCartView {
    void showFailedError();

    void addOrSubAmountFailed();

    void onDelSuccess(CartBean[] cartBeans);

    void onAddSuccess();

    void onSubSuccess();

    void onClearSuccess();
}
