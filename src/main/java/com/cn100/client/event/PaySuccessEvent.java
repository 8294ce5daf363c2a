package com.cn100.client.event;

/**
 * 支付成功的事件
 */
public class PaySuccessEvent {
}
