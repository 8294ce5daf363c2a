/*
 * Serializable holder of one TaskBean, which setTask fills; no getter reads it back.
 */
package com.cn100.client.bean;

import java.io.Serializable;

public class BaseTaskBean implements Serializable {
    private TaskBean task;

    public void setTask(TaskBean task) {
        this.task = task;
    }
}
