/*
 * Wallet change log result: WalletChangeLogBean array on success, message string on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.WalletChangeLogBean;

public interface IGetWalletChangeLogListView {
    void toMainActivity(WalletChangeLogBean[] changeLogBeans);

    void showFailedError(String msg);
}
