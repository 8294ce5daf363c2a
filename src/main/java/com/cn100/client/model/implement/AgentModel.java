/*
 * Fetches the agents for one item on a new thread: a GET carrying item_id, with the reply's "info"
 * array parsed into AgentBean objects and handed to OnGetAgentsListener.success. A failed request
 * or any parse exception instead calls failed with the network-error text.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.AgentBean;
import com.cn100.client.model.IAgentModel;
import com.cn100.client.model.listener.OnGetAgentsListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class AgentModel implements IAgentModel {
	@Override
	public void get_agents(final int item_id,final OnGetAgentsListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/agent/get_agents?item_id="+item_id);
				if(!result.success){//网络出错了
					if(listener != null)
					listener.failed("网络错误");
				}else{
					// A missing "info" array or a field mismatch also ends in failed, so the
					// caller cannot tell it apart from a lost connection.
					try {
						AgentBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"),
								AgentBean.class);
						Log.i("xundaobao",JSONHelper.toJSON(items));
						if (listener != null)
							listener.success(items);
					}catch(Exception e) {
						if(listener != null)
							listener.failed("网络错误");
					}
				}
			}
		}.start();
	}
}
