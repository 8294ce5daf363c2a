/*
 * Has no members of its own, so instances carry no data.
 */
package com.cn100.client.bean;

public class TalentBean {
}
