/*
 * Enumeration of message categories: system, friend and order messages.
 */
package com.cn100.client.bean;

public enum MessageType {//消息类型
    System,
    Friend,
    OrderMessage;//货柜通知
}
