/*
 * Two order kinds, Recharge and Buy, with ordinals 0 and 1 in that order.
 */
package com.cn100.client.bean;

public enum OrderType {
    Recharge, Buy
}
