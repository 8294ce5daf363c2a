/*
 * Loads every announcement on a new thread with no query parameters and parses the reply's "info"
 * array into AnnounceBean objects for OnGetAnnouncesListener. All callbacks run on that worker
 * thread, not on the caller's.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.AnnounceBean;
import com.cn100.client.model.IAnnounceModel;
import com.cn100.client.model.listener.OnGetAnnouncesListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class AnnounceModel implements IAnnounceModel {
	@Override
	public void get_announces(final OnGetAnnouncesListener getAnnouncesListener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/announce/get_announces");
				// A null listener is allowed: each callback is guarded, so the request still runs
				// and its result is simply dropped.
				if(!result.success){//网络出错了
					if(getAnnouncesListener != null)
					getAnnouncesListener.failed("网络错误");
				}else{
					try {
						AnnounceBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"),
								AnnounceBean.class);
						Log.i("xundaobao",JSONHelper.toJSON(items));
						if (getAnnouncesListener != null)
							getAnnouncesListener.success(items);
					}catch(Exception e) {
						if(getAnnouncesListener != null)
							getAnnouncesListener.failed("网络错误");
					}
				}
			}
		}.start();
	}
}
