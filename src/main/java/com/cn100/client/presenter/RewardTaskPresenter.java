/*
 * Claims the reward for a task by id through a TaskModel. It sends the view to toMainActivity on
 * success or shows the failure message, mirroring RewardArchivePresenter with a task model in
 * place of an archive model.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.model.ITaskModel;
import com.cn100.client.model.implement.TaskModel;
import com.cn100.client.model.listener.OnTaskRewardListener;
import com.cn100.client.view.IRewardTaskView;

public class RewardTaskPresenter {
    private IRewardTaskView rewardTaskView;
    private ITaskModel taskModel;
    private Handler mHandler = new Handler();

    public RewardTaskPresenter(IRewardTaskView rewardTaskView){
        this.rewardTaskView = rewardTaskView;
        taskModel = new TaskModel();
    }

    public void reward_task(int task_id){
        taskModel.reward_task(task_id, new OnTaskRewardListener() {
            @Override
            public void success(String msg) {
                rewardTaskView.toMainActivity();
            }

            @Override
            public void failed(String msg) {
                rewardTaskView.showFailedError(msg);
            }
        });
    }
}
