/*
 * Client calls for team tasks: listing them, fetching one, joining, entering, quitting, claiming a
 * reward, and matching a task against a beacon value. Each method starts a fresh Thread that
 * issues one GET against Config.SERVER_IP via ApiUtil.fromGet, parses the JSON reply with
 * JSONHelper, and reports through its listener on that worker thread, so Android view updates must
 * be posted back to the main thread. The class has no fields, so calls are independent and may
 * finish in any order. Transport failures report a fixed network-error text, and parse exceptions
 * report a fixed data-error text.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.ResultBean;
import com.cn100.client.bean.TeamTaskBean;
import com.cn100.client.model.ITeamTaskModel;
import com.cn100.client.model.listener.OnEnterTeamTaskListener;
import com.cn100.client.model.listener.OnGetTeamTaskListener;
import com.cn100.client.model.listener.OnGetTeamTasksListener;
import com.cn100.client.model.listener.OnJoinTeamTaskListener;
import com.cn100.client.model.listener.OnMatchTeamTaskListener;
import com.cn100.client.model.listener.OnQuitTeamTaskListener;
import com.cn100.client.model.listener.OnRewardTeamTaskListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class TeamTaskModel implements ITeamTaskModel {

    /**
     * Fetches the whole task list. Unlike the single-task calls, it does not read a ret flag and
     * takes the info array straight from the reply.
     */
    @Override
    public void get_teamtasks(final OnGetTeamTasksListener listener) {
        new Thread(){
            @Override
            public void run(){
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/teamtask/get_teamtasks");
                // result.error is not forwarded here; the listener gets the fixed network-error
                // text instead.
                if(!result.success){
                    if(listener!=null){
                        listener.failed("网络出错");
                    }
                }else{
                    try{
                        // A reply without an info array, or with entries that do not map to
                        // TeamTaskBean, throws and ends in the catch with the data-error text.
                        TeamTaskBean[] teams = JSONHelper.parseArray(result.json.getJSONArray("info"), TeamTaskBean.class);
                        // Re-serialises the parsed beans and writes them to logcat at info level
                        // under the xundaobao tag.
                        Log.i("xundaobao",JSONHelper.toJSON(teams));
                        if(listener!=null){
                            listener.success(teams);
                        }
                    }catch (Exception e){
                        if(listener!=null){
                            listener.failed("数据出错");
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Loads one task by id. For example, task_id 7 requests SERVER_IP +
     * /teamtask/get_teamtask?task_id=7.
     */
    @Override
    public void get_teamtask(final int task_id, final OnGetTeamTaskListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/teamtask/get_teamtask?task_id=" + task_id);
                if (!ret.success) {
                    if (listener != null) {
                        listener.failed("网络出错");
                    }
                } else {
                    try {
                        // The whole reply is first read as a ResultBean to get the ret flag and
                        // the info text used when the server refuses.
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if(result.isRet()){
                            // Only when ret is true is info read as an object and converted into
                            // the TeamTaskBean passed to success.
                            TeamTaskBean task = JSONHelper.parseObject(ret.json.getJSONObject("info"), TeamTaskBean.class);
                            listener.success(task);
                        }else{
                            listener.failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.failed("数据出错");
                        }
                    }
                }
            }
        }.start();

    }

    /**
     * Same request, parse and report sequence as get_teamtask, against join_teamtask; success
     * receives the reply's info object as a TeamTaskBean.
     */
    @Override
    public void join_teamtask(final int task_id, final OnJoinTeamTaskListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/teamtask/join_teamtask?task_id=" + task_id);
                if (!ret.success) {
                    if (listener != null) {
                        listener.failed("网络出错");
                    }
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if(result.isRet()){
                            TeamTaskBean task = JSONHelper.parseObject(ret.json.getJSONObject("info"), TeamTaskBean.class);
                            listener.success(task);
                        }else{
                            listener.failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.failed("数据出错");
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Same sequence against enter_teamtask; a ret of false passes the server's info text to
     * failed.
     */
    @Override
    public void enter_teamtask(final int task_id, final OnEnterTeamTaskListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/teamtask/enter_teamtask?task_id=" + task_id);
                if (!ret.success) {
                    if (listener != null) {
                        listener.failed("网络出错");
                    }
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if(result.isRet()){
                            TeamTaskBean task = JSONHelper.parseObject(ret.json.getJSONObject("info"), TeamTaskBean.class);
                            listener.success(task);
                        }else{
                            listener.failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.failed("数据出错");
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Same sequence against quit_teamtask; the info object of a successful reply becomes the
     * TeamTaskBean given to success.
     */
    @Override
    public void quit_teamtask(final int task_id, final OnQuitTeamTaskListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/teamtask/quit_teamtask?task_id=" + task_id);
                if (!ret.success) {
                    if (listener != null) {
                        listener.failed("网络出错");
                    }
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if(result.isRet()){
                            TeamTaskBean task = JSONHelper.parseObject(ret.json.getJSONObject("info"), TeamTaskBean.class);
                            listener.success(task);
                        }else{
                            listener.failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.failed("数据出错");
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Requests reward_teamtask for the id and follows the same ret check, then parses info into a
     * TeamTaskBean for success.
     */
    @Override
    public void reward_teamtaskk(final int task_id, final OnRewardTeamTaskListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/teamtask/reward_teamtask?task_id=" + task_id);
                if (!ret.success) {
                    if (listener != null) {
                        listener.failed("网络出错");
                    }
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if(result.isRet()){
                            TeamTaskBean task = JSONHelper.parseObject(ret.json.getJSONObject("info"), TeamTaskBean.class);
                            listener.success(task);
                        }else{
                            listener.failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.failed("数据出错");
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * success gets a fixed text rather than parsed data, so the reply's info is read only when ret
     * is false.
     */
    @Override
    public void match_teamtask(final int task_id, final String full_id, final OnMatchTeamTaskListener listener) {
        new Thread(){
            @Override
            public void run(){
                // full_id is sent as the beacon parameter; for example, task_id 3 and full_id X
                // give ?task_id=3&beacon=X.
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/teamtask/match_teamtask?task_id=" + task_id+"&beacon="+full_id);
                if (!ret.success) {
                    if (listener != null) {
                        listener.failed("网络出错");
                    }
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if(result.isRet()){
                            listener.success("匹配");
                        }else{
                            listener.failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.failed("数据出错");
                        }
                    }
                }
            }
        }.start();
    }
}
