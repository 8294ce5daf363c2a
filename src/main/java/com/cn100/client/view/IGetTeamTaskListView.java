/*
 * Team task list: TeamTaskBean array on success, message on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.TeamTaskBean;

public interface IGetTeamTaskListView {
    void teamtasks_success(TeamTaskBean[] beans);

    void teamtasks_failed(String msg);
}
