/*
 * Task contract: fetch base tasks and the task list, then accept, abort, match and reward tasks by
 * int id. Each step reports through its own listener type.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnGetBaskTasksListener;
import com.cn100.client.model.listener.OnMatchTaskListener;
import com.cn100.client.model.listener.OnTaskAbortListener;
import com.cn100.client.model.listener.OnTaskAcceptListener;
import com.cn100.client.model.listener.OnTaskListListener;
import com.cn100.client.model.listener.OnTaskRewardListener;

public interface ITaskModel {
    void get_basetasks(OnGetBaskTasksListener listener);

    void get_tasks(OnTaskListListener listener);

    void accept_task(int taskId, OnTaskAcceptListener listener);

    void abort_task(int taskId, OnTaskAbortListener listener);

    /**
     * The matchItems argument is passed as a single String rather than a list.
     */
    void match_task(int taskId, String matchItems, OnMatchTaskListener listener);

    void reward_task(int taskId, OnTaskRewardListener listener);
}
