/*
 * Callback for a task list: success receives BaseTaskBean entries and TaskBean rows as separate
 * arrays, and failure receives a message.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.BaseTaskBean;
import com.cn100.client.bean.TaskBean;

/**
 * 任务列表监听
 *
 */
public interface OnTaskListListener {
    void success(BaseTaskBean[] baseTasks, TaskBean[] rows);
    void failed(String msg);

}
