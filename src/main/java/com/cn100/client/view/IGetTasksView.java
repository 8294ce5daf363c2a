/*
 * Task list result: base task definitions and task entries delivered together in one callback, or
 * a failure message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.BaseTaskBean;
import com.cn100.client.bean.TaskBean;

public interface IGetTasksView {
    void getTasksList(BaseTaskBean[] baseTaskBeans,TaskBean[] taskBeans);

    void showFailedError(String msg);
}
