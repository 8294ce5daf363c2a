/*
 * Drives one team-task screen through six server actions on a task: join, enter, quit, fetch,
 * claim reward and match. Each method passes the task id to a TeamTaskModel created in the
 * constructor. The listener result goes to a dedicated success or failure method on the same view,
 * so each action reports on its own callback pair. Listeners call the view directly, on whatever
 * thread the model uses.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.TeamTaskBean;
import com.cn100.client.model.ITeamTaskModel;
import com.cn100.client.model.implement.TeamTaskModel;
import com.cn100.client.model.listener.OnEnterTeamTaskListener;
import com.cn100.client.model.listener.OnGetTeamTaskListener;
import com.cn100.client.model.listener.OnJoinTeamTaskListener;
import com.cn100.client.model.listener.OnMatchTeamTaskListener;
import com.cn100.client.model.listener.OnQuitTeamTaskListener;
import com.cn100.client.model.listener.OnRewardTeamTaskListener;
import com.cn100.client.view.IJoinTeamTaskView;

/**
 * 加入组队任务
 */
public class JoinTeamTaskPresenter {
    private IJoinTeamTaskView view;
    private Handler mHandler = new Handler();
    private ITeamTaskModel model;

    public JoinTeamTaskPresenter(IJoinTeamTaskView view){
        this.view = view;
        model = new TeamTaskModel();
    }

    public void join_teamtask(int task_id){
        // Success hands back the task as a TeamTaskBean rather than a flag, so the view can
        // refresh from it.
        model.join_teamtask(task_id, new OnJoinTeamTaskListener() {
            @Override
            public void success(TeamTaskBean team_task) {
                view.join_success(team_task);
            }

            @Override
            public void failed(String msg) {
                view.join_failed(msg);
            }
        });
    }

    public void enter_teamtask(int task_id){
        model.enter_teamtask(task_id, new OnEnterTeamTaskListener() {
            @Override
            public void success(TeamTaskBean team_task) {
                view.enter_success(team_task);
            }

            @Override
            public void failed(String msg) {
                view.enter_failed(msg);
            }
        });
    }

    public void quit_teamtask(int task_id){
        model.quit_teamtask(task_id, new OnQuitTeamTaskListener() {
            @Override
            public void success(TeamTaskBean bean) {
                view.quit_success(bean);
            }

            @Override
            public void failed(String msg) {
                view.quit_failed(msg);
            }
        });
    }

    /**
     * A read-only fetch of one task; it reports through get_success and get_failed, so the view
     * can tell it apart from the state-changing actions.
     */
    public void get_teamtask(int task_id){
        model.get_teamtask(task_id, new OnGetTeamTaskListener() {
            @Override
            public void success(TeamTaskBean team_task) {
                view.get_success(team_task);
            }

            @Override
            public void failed(String msg) {
                view.get_failed(msg);
            }

        });
    }

    public void reward_teamtask(int task_id){
        // The model method is spelled reward_teamtaskk. The view receives the task bean the model
        // returns after the reward, or the error text.
        model.reward_teamtaskk(task_id, new OnRewardTeamTaskListener() {
            @Override
            public void success(TeamTaskBean bean) {
                view.reward_success(bean);
            }

            @Override
            public void failed(String msg) {
                view.reward_failed(msg);
            }
        });
    }

    /**
     * full_id is passed to the model as given. Unlike the other actions, success carries only a
     * message string, not a task bean.
     */
    public void match_teamtask(int task_id, String full_id){
        model.match_teamtask(task_id, full_id, new OnMatchTeamTaskListener() {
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
