/*
 * Callback for buying a pai item, where success and failed each receive a string.
 */
package com.cn100.client.model.listener;

/**
 * 《购买拍拍物品》
 */
public interface OnPaiItemBuyListener {

    void success(String result);

    void failed(String message);
}
