/*
 * Declares one binding resource id constant, _all, equal to zero.
 */
package com.cn100.client.cn100;

public class BR {
  public static final int _all = 0;
}
