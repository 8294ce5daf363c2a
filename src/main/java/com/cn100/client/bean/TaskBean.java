/*
 * Serializable and empty; BaseTaskBean stores one through setTask.
 */
package com.cn100.client.bean;

import java.io.Serializable;

public class TaskBean implements Serializable {
}
