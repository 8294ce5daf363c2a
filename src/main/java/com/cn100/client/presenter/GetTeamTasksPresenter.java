/*
 * Fetches the list of team tasks for a list screen. get_teamtasks asks a TeamTaskModel built in
 * the constructor and forwards the outcome to the view: an array of TeamTaskBean on success, or a
 * message string on failure.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.TeamTaskBean;
import com.cn100.client.model.ITeamTaskModel;
import com.cn100.client.model.implement.TeamTaskModel;
import com.cn100.client.model.listener.OnGetTeamTasksListener;
import com.cn100.client.view.IGetTeamTaskListView;

/**
 * 获得组队任务
 */
public class GetTeamTasksPresenter {
    private IGetTeamTaskListView view;
    private Handler mHandler = new Handler();
    private ITeamTaskModel model;
    public GetTeamTasksPresenter(IGetTeamTaskListView view){
        this.view = view;
        model = new TeamTaskModel();
    }

    public void get_teamtasks(){
        // The view is called straight from the listener, on whichever thread the model invokes it,
        // without going through mHandler.
        model.get_teamtasks(new OnGetTeamTasksListener() {
            @Override
            public void success(TeamTaskBean[] team_tasks) {
                view.teamtasks_success(team_tasks);
            }

            @Override
            public void failed(String msg) {
                view.teamtasks_failed(msg);
            }
        });
    }
}
