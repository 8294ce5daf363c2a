/*
 * Used by TeamTaskModel.enter_teamtask: success gets the parsed TeamTaskBean, and failed gets
 * text.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.TeamTaskBean;

public interface OnEnterTeamTaskListener {
    void success(TeamTaskBean task);
    void failed(String msg);
}
