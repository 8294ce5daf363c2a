/*
 * Three item states, InPai, Selled and Buyed, with ordinals 0 to 2 as declared.
 */
package com.cn100.client.bean;

public enum PaiItemStatus {
    InPai, Selled, Buyed
}
