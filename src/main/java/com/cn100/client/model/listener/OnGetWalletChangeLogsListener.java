/*
 * Callback for wallet change records: success gets WalletChangeLogBean rows, and failure gets a
 * message string.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.WalletChangeLogBean;

public interface OnGetWalletChangeLogsListener {
    /**
     * 获取钱包变动记录成功
     * @param rows 钱包变动记录
     */
    void success(WalletChangeLogBean[] rows);
    void failed(String message);
}
