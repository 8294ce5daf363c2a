/*
 * Client calls for team-task chat: posting a message and fetching the messages for an id. Each
 * call starts its own Thread, does one GET against Config.SERVER_IP through ApiUtil.fromGet, and
 * reports to the listener from that worker thread, so Android view updates must be posted to the
 * main thread. There is no shared state between calls. A null listener is allowed: the request
 * still runs, but the result is dropped.
 */
package com.cn100.client.model.implement;

import com.cn100.client.bean.ResultBean;
import com.cn100.client.bean.TeamTaskMessageBean;
import com.cn100.client.model.listener.ITeamTaskMessageModel;
import com.cn100.client.model.listener.OnGetTeamTaskMessagesListener;
import com.cn100.client.model.listener.OnSendTeamTaskMessageListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class TeamTaskMessageModel implements ITeamTaskMessageModel {

    @Override
    public void send_message(final String content, final OnSendTeamTaskMessageListener listener) {
        new Thread() {
            @Override
            public void run() {
                // content goes through ApiUtil.encodeString before being appended as the content
                // query parameter.
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/teamtask/send_message?content="
                        + ApiUtil.encodeString(content));
                // A transport failure forwards ApiUtil's own error text and returns before any
                // parsing.
                if (!result.success) {
                    if(listener!=null){
                        listener.failed(result.error);
                    }
                    return;
                }

                try {
                    ResultBean ret = JSONHelper.parseObject(result.json, ResultBean.class);
                    if(listener!=null){
                        // ret false means the server refused the message, and its info text is
                        // passed to failed.
                        if(ret.isRet()){
                            listener.success("发送成功");
                        }else{
                            listener.failed(ret.getInfo());
                        }
                    }
                }catch (Exception e){
                    // Parse errors here are reported with the same network-error text used for
                    // transport problems.
                    if(listener!=null){
                        listener.failed("网络出错");
                    }
                }
            }
        }.start();
    }

    @Override
    public void get_messages(final long id,final OnGetTeamTaskMessagesListener listener) {
        new Thread(){
            @Override
            public void run(){
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/teamtask/get_messages?id="+id);
                if (!result.success) {
                    if(listener!=null){
                        listener.failed(result.error);
                    }
                    return;
                }

                try {
                    // Reads the info array directly without checking a ret flag; a reply with no
                    // info array throws and is reported by the catch below.
                    TeamTaskMessageBean[] beans = JSONHelper.parseArray(result.json.getJSONArray("info"), TeamTaskMessageBean.class);
                    if(listener!=null){
                        listener.success(beans);
                    }
                }catch (Exception e){
                    if(listener!=null){
                        listener.failed("网络出错");
                    }
                }
            }
        }.start();
    }
}
