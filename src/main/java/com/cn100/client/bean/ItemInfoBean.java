/*
 * Serializable but empty: it declares no fields, so it carries no data.
 */
package com.cn100.client.bean;

import java.io.Serializable;

public class ItemInfoBean implements Serializable {
}
