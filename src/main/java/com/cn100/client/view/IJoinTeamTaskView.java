/*
 * Team task callbacks in six success/failure pairs: match yields a team reference string, while
 * join, get, quit, reward and enter each yield a TeamTaskBean, and every failure carries a
 * message.
 */
package com.cn100.client.view;

import com.cn100.client.bean.TeamTaskBean;

public interface IJoinTeamTaskView {
    void match_success(String teamRef);

    void match_failed(String msg);

    void join_success(TeamTaskBean bean);

    void join_failed(String msg);

    void get_success(TeamTaskBean bean);

    void get_failed(String msg);

    void quit_success(TeamTaskBean bean);

    void quit_failed(String msg);

    void reward_success(TeamTaskBean bean);

    void reward_failed(String msg);

    void enter_success(TeamTaskBean bean);

    void enter_failed(String msg);
}
