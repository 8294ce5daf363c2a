/*
 * Loads the talent catalogue and the user's own talents, and activates a talent. Each call runs
 * one GET on a new worker thread and calls the listener from that thread. get_talents caches both
 * arrays in ModelCache before reporting them.
 */
package com.cn100.client.model.implement;

import com.cn100.client.bean.ResultBean;
import com.cn100.client.bean.TalentBean;
import com.cn100.client.bean.UserTalentBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.model.ITalentModel;
import com.cn100.client.model.listener.OnActiveTalentListener;
import com.cn100.client.model.listener.OnGetTalentsListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class TalentModel implements ITalentModel {

    @Override
    public void get_talents(final OnGetTalentsListener listener) {
        new Thread(){
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(
                        Config.SERVER_IP + "/talent/get_talents");
                if (!result.success) {
                    if(listener!=null){
                        listener.failed(result.error);
                    }
                } else {
                    try{
                        // info holds two arrays: base is the full talent list and my is the user's
                        // talents. Both caches are written before the listener runs, so a listener
                        // can read ModelCache directly.
                        ModelCache.talentList=JSONHelper.parseArray(result.json.getJSONObject("info").getJSONArray("base"),TalentBean.class);
                        // If "my" is missing after "base" has parsed, talentList is already
                        // updated while userTalentList keeps its old value, and failure is
                        // reported.
                        ModelCache.userTalentList=JSONHelper.parseArray(result.json.getJSONObject("info").getJSONArray("my"),UserTalentBean.class);
                        if(listener!=null){
                            listener.success(ModelCache.talentList,ModelCache.userTalentList);
                        }
                    }catch(Exception e){
                        if(listener!=null){
                            listener.failed("网络出错");

                        }
                    }
                }
            }
        }.start();
    }

    @Override
    public void active_talent(final String talent_id, final OnActiveTalentListener listener) {
        new Thread(){
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(
                        Config.SERVER_IP + "/talent/active_talent?talent_id=" + talent_id);
                if (!ret.success) {
                    if(listener!=null){
                        listener.failed("网络出错");
                    }
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        // Both outcomes forward the server's info text, either as the success
                        // message or as the failure reason.
                        if (result.isRet()) {
                            listener.success(result.getInfo());
                        } else {
                            listener.failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if(listener!=null){
                            listener.failed("数据出错");
                        }
                    }
                }
            }
        }.start();
    }
}
