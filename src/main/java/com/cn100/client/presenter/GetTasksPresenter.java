/*
 * Loads tasks through a TaskModel and passes two arrays, base tasks and tasks, to the view's
 * getTasksList at once. On failure, the model's error text goes to showFailedError.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.BaseTaskBean;
import com.cn100.client.bean.TaskBean;
import com.cn100.client.model.ITaskModel;
import com.cn100.client.model.implement.TaskModel;
import com.cn100.client.model.listener.OnTaskListListener;
import com.cn100.client.view.IGetTasksView;

public class GetTasksPresenter {

    private IGetTasksView view;
    private ITaskModel model;
    private Handler mHandler = new Handler();

    public GetTasksPresenter(IGetTasksView getTasksView) {
        this.view = getTasksView;
        model = new TaskModel();
    }

    public void get_tasks() {
        model.get_tasks(new OnTaskListListener() {
            @Override
            public void success(final BaseTaskBean[] baseTasks, final TaskBean[] tasks) {
                view.getTasksList(baseTasks, tasks);
            }

            @Override
            public void failed(String error) {
                view.showFailedError(error);
            }
        });
    }
}
