/*
 * Sends accept, reward and abort actions for a task, plus task matching, through a TaskModel and
 * reports back to the view. The three lifecycle calls share one success path, toMainActivity with
 * a string, and one failure path, showFailedError. Because of this, the view cannot tell which
 * action produced a callback unless it tracks that itself. match_task uses its own match_success
 * and match_failed callbacks instead.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.model.ITaskModel;
import com.cn100.client.model.implement.TaskModel;
import com.cn100.client.model.listener.OnMatchTaskListener;
import com.cn100.client.model.listener.OnTaskAbortListener;
import com.cn100.client.model.listener.OnTaskAcceptListener;
import com.cn100.client.model.listener.OnTaskRewardListener;
import com.cn100.client.view.ITaskView;

public class TaskPresenter {

    private ITaskView view;
    private ITaskModel model;

    private Handler mHandler = new Handler();

    public TaskPresenter(ITaskView view) {
        this.view = view;
        model = new TaskModel();
    }

    /**
     * 接受任务
     * @param task_id
     */
    public void accept_task(int task_id){
        model.accept_task(task_id, new OnTaskAcceptListener() {
            @Override
            public void success(final String curTaskId) {
                // The string passed on success is the current task id from the model. It arrives
                // through the same toMainActivity that reward and abort use for plain messages.
                view.toMainActivity(curTaskId);
            }

            @Override
            public void failed(final String msg) {
                view.showFailedError(msg);
            }
        });
    }

    /**
     * 完成任务
     * @param task_id
     */
    public void reward_task(int task_id){
        model.reward_task(task_id, new OnTaskRewardListener() {
            @Override
            public void success(final String msg) {
                // Here the string is a message, not a task id, even though it shares
                // toMainActivity with accept_task.
                view.toMainActivity(msg);
            }

            @Override
            public void failed(final String msg) {
                view.showFailedError(msg);
            }
        });
    }

    public void abort_task(int task_id){
        model.abort_task(task_id, new OnTaskAbortListener() {
            @Override
            public void success(final String msg) {
                view.toMainActivity(msg);
            }

            @Override
            public void failed(final String msg) {
                view.showFailedError(msg);
            }
        });
    }


    /**
     * full_id is forwarded unchanged alongside task_id; no check is made on either here.
     */
    public void match_task(int task_id,String full_id){
        model.match_task(task_id, full_id, new OnMatchTaskListener() {
            @Override
            public void success(String msg) {
                view.match_success(msg);
            }

            @Override
            public void failed(String msg) {
                view.match_failed(msg);
            }
        });
    }
}
