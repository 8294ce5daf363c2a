/*
 * Holds two archive calls, each on its own thread. get_archives reads an "info" object holding a
 * "base" array and a "my" array and passes both to the listener, base first. reward_archive asks
 * the server to pay out one archive's reward and, on refusal, reports the server's own message.
 */
package com.cn100.client.model.implement;

import com.cn100.client.bean.ArchiveBean;
import com.cn100.client.bean.BaseArchiveBean;
import com.cn100.client.bean.ResultBean;
import com.cn100.client.model.listener.IArchiveModel;
import com.cn100.client.model.listener.OnArchiveRewardListener;
import com.cn100.client.model.listener.OnGetArchivesListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class ArchiveModel implements IArchiveModel {

	@Override
	public void get_archives(final OnGetArchivesListener getArchivesListener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/archive/get_archives");
				if(!result.success){//网络出错了
					if(getArchivesListener != null)
					getArchivesListener.failed("网络错误");
				}else{
					try{
						// Both arrays come from the same "info" object, and success is called only
						// after both parse, so the listener never receives one list without the
						// other.
						ArchiveBean[] tasks =  JSONHelper.parseArray(result.json.getJSONObject("info").getJSONArray("my"),ArchiveBean.class);

						BaseArchiveBean[] basetasks =  JSONHelper.parseArray(result.json.getJSONObject("info").getJSONArray("base"),BaseArchiveBean.class);

						if(getArchivesListener != null)
						getArchivesListener.success(basetasks,tasks);
					}catch(Exception e){
						if(getArchivesListener != null){
							getArchivesListener.failed("网络错误");
						}
					}
				}
			}
		}.start();
	}

	@Override
	public void reward_archive(final int archive_id,final OnArchiveRewardListener archiveRewardListener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/task/reward_archive?archive_id=" + archive_id);
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					// The reply's ret flag decides the outcome; when it is false, its info text
					// becomes the failure message.
					if(result.isRet()){
						archiveRewardListener.success("奖励领取成功");
					}else{
						archiveRewardListener.failed(result.getInfo());
					}
				}catch (Exception e){
					archiveRewardListener.failed("数据出错！");
				}
			}
		}.start();

	}
}
