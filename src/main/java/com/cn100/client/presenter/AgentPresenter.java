/*
 * Fetches the agent list for one item. get_agents hands item_id to an AgentModel created in the
 * constructor and forwards either the returned AgentBean array or the failure message to the view.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.AgentBean;
import com.cn100.client.model.IAgentModel;
import com.cn100.client.model.implement.AgentModel;
import com.cn100.client.model.listener.OnGetAgentsListener;
import com.cn100.client.view.IAgentView;

public class AgentPresenter {
    private IAgentModel model;
    private IAgentView view;

    public AgentPresenter(IAgentView view){
        this.view = view;
        model = new AgentModel();
    }

    /**
     * Returns immediately; the view learns the result only through one of its two callbacks.
     */
    public void get_agents(int item_id){
        model.get_agents(item_id, new OnGetAgentsListener() {
            @Override
            public void success(AgentBean[] agents) {
                view.get_agents(agents);
            }

            @Override
            public void failed(String msg) {
                view.get_agents_failed(msg);
            }
        });
    }
}
