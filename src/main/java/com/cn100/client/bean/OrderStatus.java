/*
 * Two order payment states, NotPayed then Payed; declaration order sets each ordinal.
 */
package com.cn100.client.bean;

public enum OrderStatus {
    NotPayed,
    Payed
}
