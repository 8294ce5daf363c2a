/*
 * Handles the task endpoints: list base tasks, list the user's tasks with the base tasks, and
 * accept, reward, abort or match a task against a beacon. Each call starts a worker thread, sends
 * one GET to Config.SERVER_IP and reports to the listener on that thread. get_tasks serves cached
 * lists from ModelCache first and then refreshes them from the server, so its listener may be
 * called twice. The accept, reward, abort and match calls skip the transport flag and read
 * ret.json directly, so any failure surfaces through the catch with a fixed message.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.BaseTaskBean;
import com.cn100.client.bean.ResultBean;
import com.cn100.client.bean.TaskBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.model.ITaskModel;
import com.cn100.client.model.listener.OnGetBaskTasksListener;
import com.cn100.client.model.listener.OnMatchTaskListener;
import com.cn100.client.model.listener.OnTaskAbortListener;
import com.cn100.client.model.listener.OnTaskAcceptListener;
import com.cn100.client.model.listener.OnTaskListListener;
import com.cn100.client.model.listener.OnTaskRewardListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class TaskModel implements ITaskModel {

    @Override
    public void get_basetasks(final OnGetBaskTasksListener getBaskTasksListener) {
        new Thread(){
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(
                        Config.SERVER_IP + "/task/get_basetasks");
                if (!result.success) {
                    if(getBaskTasksListener!=null){
                        getBaskTasksListener.failed(result.error);
                    }
                } else {
                    try{
                        // The info array maps to BaseTaskBean entries; unlike get_tasks, nothing
                        // is cached here.
                        BaseTaskBean[] baseTaskBeen = JSONHelper.parseArray(result.json.getJSONArray("info"), BaseTaskBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(baseTaskBeen));
                        if(getBaskTasksListener!=null){
                            getBaskTasksListener.success(baseTaskBeen);

                        }
                    }catch(Exception e){
                        if(getBaskTasksListener!=null){
                            getBaskTasksListener.failed("网络出错");

                        }
                    }
                }
            }
        }.start();

    }

    @Override
    public void get_tasks(final OnTaskListListener taskListListener) {
        new Thread(){
            @Override
            public void run() {
                // When taskslist is set, the cached lists are reported before the request so the
                // caller has data at once; a successful fetch then calls success again with fresh
                // lists.
                if(ModelCache.taskslist!=null){
                    // This early call has no null check, so the listener is required whenever the
                    // cache is filled.
                    taskListListener.success(ModelCache.basetaskslist,ModelCache.taskslist);
                }
                ApiResultData result = ApiUtil.fromGet(
                        Config.SERVER_IP +"/task/get_tasks");
                if (!result.success) {
                    if(taskListListener!=null){
                        taskListListener.failed("网络错误");
                    }
                } else {
                    try{
                        // info.my holds the user's tasks and info.base the base tasks. taskslist
                        // is written first, so if base fails to parse, the cache holds new tasks
                        // alongside old base tasks.
                        ModelCache.taskslist=JSONHelper.parseArray(result.json.getJSONObject("info").getJSONArray("my"),TaskBean.class);
                        ModelCache.basetaskslist=JSONHelper.parseArray(result.json.getJSONObject("info").getJSONArray("base"),BaseTaskBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(ModelCache.taskslist));
                        if(taskListListener!=null){
                            taskListListener.success(ModelCache.basetaskslist,ModelCache.taskslist);
                        }
                    }catch(Exception e){
                        if(taskListListener!=null){
                            // Parse failures report a different message from the transport failure
                            // above.
                            taskListListener.failed("未知错误");

                        }
                    }
                }
            }
        }.start();
    }

    @Override
    public void accept_task(final int task_id, final OnTaskAcceptListener taskAcceptListener) {
        new Thread(){
            @Override
            public void run() {
                // task_id is a plain int, so the query needs no encoding.
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/task/accept_task?task_id=" + task_id);

                try{
                    ResultBean result=JSONHelper.parseObject(ret.json,ResultBean.class);
                    if(result.isRet()){
                        // Success carries an empty string; the server's info text appears only on
                        // failure.
                        taskAcceptListener.success("");
                    }else{
                        taskAcceptListener.failed(result.getInfo());
                    }
                }catch (Exception e){
                    taskAcceptListener.failed("网络出错");
                }
            }
        }.start();
    }


    @Override
    public void reward_task(final int task_id, final OnTaskRewardListener taskRewardListener) {
        new Thread(){
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/task/reward_task?task_id=" + task_id);
                try{
                    ResultBean result=JSONHelper.parseObject(ret.json,ResultBean.class);
                    if(result.isRet()){
                        taskRewardListener.success("");
                    }else{
                        taskRewardListener.failed(result.getInfo());
                    }
                }catch (Exception e){
                    taskRewardListener.failed("网络出错");
                }
            }
        }.start();
    }

    @Override
    public void abort_task(final int task_id, final OnTaskAbortListener taskAbortListener) {
        new Thread(){
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/task/abort_task?task_id=" + task_id);
                try{
                    ResultBean result=JSONHelper.parseObject(ret.json,ResultBean.class);
                    if(result.isRet()){
                        taskAbortListener.success("");
                    }else{
                        taskAbortListener.failed(result.getInfo());
                    }
                }catch (Exception e){
                    taskAbortListener.failed("网络出错");
                }

            }
        }.start();
    }

    @Override
    public void match_task(final int task_id, final String full_id, final OnMatchTaskListener listener) {
        new Thread(){
            @Override
            public void run() {
                // full_id goes into the beacon parameter unchanged, without URL encoding.
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/task/match_task?task_id=" + task_id+"&beacon="+full_id);
                try{
                    ResultBean result=JSONHelper.parseObject(ret.json,ResultBean.class);
                    if(result.isRet()){
                        // Success gets a fixed message rather than the server's info text.
                        listener.success("匹配");
                    }else{
                        listener.failed(result.getInfo());
                    }
                }catch (Exception e){
                    listener.failed("网络出错");
                }
            }
        }.start();
    }
}
