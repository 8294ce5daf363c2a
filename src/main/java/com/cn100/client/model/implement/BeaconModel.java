/*
 * Asks get_beacons_nearby for beacons on a new thread, sending no location or other query
 * parameters, and parses the reply's "info" array into BeaconBean objects for
 * OnGetBeaconsListener.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.BeaconBean;
import com.cn100.client.model.listener.IBeaconModel;
import com.cn100.client.model.listener.OnGetBeaconsListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class BeaconModel implements IBeaconModel {
	@Override
	public void get_beacons_nearby(final OnGetBeaconsListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_beacons_nearby");
				// The request error here and any parse exception below both report the same
				// network-error text.
				if(!result.success){//网络出错了
					if(listener != null)
					listener.failed("网络错误");
				}else{
					try {
						BeaconBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"),
								BeaconBean.class);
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
