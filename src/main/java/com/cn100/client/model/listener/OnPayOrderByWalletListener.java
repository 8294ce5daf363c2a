/*
 * Callback for paying an order from the wallet: success takes no arguments, and failure receives a
 * message.
 */
package com.cn100.client.model.listener;

public interface OnPayOrderByWalletListener {

    void success();
    void failed(String message);
}
