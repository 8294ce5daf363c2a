/*
 * Two wallet log directions, Income and Consume, with ordinals 0 and 1.
 */
package com.cn100.client.bean;

public enum WalletChangeLogType {
    Income, Consume
}
