/*
 * Empty class with no fields or methods; it holds no data.
 */
package com.cn100.client.bean;

public class NoticeBean {
}
