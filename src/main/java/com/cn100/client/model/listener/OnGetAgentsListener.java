/*
 * Agent list result: an AgentBean array on success, text on failure.
 */
package com.cn100.client.model.listener;

import com.cn100.client.bean.AgentBean;

public interface OnGetAgentsListener {
    void success(AgentBean[] agents);
    void failed(String msg);
}
