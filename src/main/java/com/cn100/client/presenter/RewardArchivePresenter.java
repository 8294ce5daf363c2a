/*
 * Claims the reward for one archive by id through an ArchiveModel. On success the view's
 * toMainActivity runs with no arguments; on failure showFailedError gets the message.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.model.implement.ArchiveModel;
import com.cn100.client.model.listener.IArchiveModel;
import com.cn100.client.model.listener.OnArchiveRewardListener;
import com.cn100.client.view.IRewardArchiveView;

public class RewardArchivePresenter {
    /**
     * The field names speak of tasks, but they hold the archive view and the archive model.
     */
    private IRewardArchiveView rewardTaskView;
    private IArchiveModel taskModel;
    private Handler mHandler = new Handler();

    public RewardArchivePresenter(IRewardArchiveView rewardArchiveView){
        rewardTaskView = rewardArchiveView;
        taskModel = new ArchiveModel();
    }

    public void reward_archive(int archive_id){
        taskModel.reward_archive(archive_id, new OnArchiveRewardListener() {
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
