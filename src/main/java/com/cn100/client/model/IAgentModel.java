/*
 * Model contract for fetching one page of agents, delivered to the given listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnGetAgentsListener;

public interface IAgentModel {
    void get_agents(int page, OnGetAgentsListener listener);
}
