/*
 * Team task messages: TeamTaskMessageBean array on success, message string on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.TeamTaskMessageBean;

public interface IGetTeamTaskMessagesView {
    void getteamtaskmessages_success(TeamTaskMessageBean[] bean);

    void getteamtaskmessages_failed(String msg);
}
