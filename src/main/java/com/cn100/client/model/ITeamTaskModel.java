/*
 * Team task contract with the same shape as the task model. It lists team tasks, fetches one, then
 * joins, quits, enters, matches and rewards by int id, each with its own listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnEnterTeamTaskListener;
import com.cn100.client.model.listener.OnGetTeamTaskListener;
import com.cn100.client.model.listener.OnGetTeamTasksListener;
import com.cn100.client.model.listener.OnJoinTeamTaskListener;
import com.cn100.client.model.listener.OnMatchTeamTaskListener;
import com.cn100.client.model.listener.OnQuitTeamTaskListener;
import com.cn100.client.model.listener.OnRewardTeamTaskListener;

public interface ITeamTaskModel {
    void get_teamtasks(OnGetTeamTasksListener listener);

    void get_teamtask(int teamTaskId, OnGetTeamTaskListener listener);

    void join_teamtask(int taskId, OnJoinTeamTaskListener listener);

    void quit_teamtask(int taskId, OnQuitTeamTaskListener listener);

    void enter_teamtask(int taskId, OnEnterTeamTaskListener listener);

    /**
     * As in match_task, matchItems is one String.
     */
    void match_teamtask(int taskId, String matchItems, OnMatchTeamTaskListener listener);

    /**
     * Callers must use the name exactly as declared, reward_teamtaskk.
     */
    void reward_teamtaskk(int taskId, OnRewardTeamTaskListener listener);
}
