/*
 * Agent list result: AgentBean array on success, message string on failure.
 */
package com.cn100.client.view;

import com.cn100.client.bean.AgentBean;

public interface IAgentView {
    void get_agents(AgentBean[] beans);

    void get_agents_failed(String msg);
}
