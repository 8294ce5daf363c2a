/*
 * Task list result as a BaseTaskBean array, with a message on failure.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.BaseTaskBean;

public interface OnGetBaskTasksListener {
    void success(BaseTaskBean[] tasks);
    void failed(String msg);
}
