/*
 * Wraps the shake-related server calls: draw an item by a plain shake or by beacon, abort or claim
 * the current shake, trade it, and list or delete shake logs. Each method starts a new thread,
 * sends one GET to Config.SERVER_IP, parses the JSON with JSONHelper and reports to the given
 * listener on that worker thread. The two shake methods parse the same way: the item sits under
 * info.info, and when info carries base_task, the task is parsed from info.task and linked to both
 * the base task and the item. Any parse error becomes a failed callback with a fixed message.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.BaseTaskBean;
import com.cn100.client.bean.ItemBean;
import com.cn100.client.bean.ResultBean;
import com.cn100.client.bean.ShakeItemLogBean;
import com.cn100.client.bean.TaskBean;
import com.cn100.client.bean.UserItemBean;
import com.cn100.client.model.listener.IShakeModel;
import com.cn100.client.model.listener.OnGetShakeDeleteLogsListener;
import com.cn100.client.model.listener.OnGetShakeLogsListener;
import com.cn100.client.model.listener.OnShakeGetListener;
import com.cn100.client.model.listener.OnShakeGetResultListener;
import com.cn100.client.model.listener.OnShakeResultListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class ShakeModel implements IShakeModel {

    @Override
    public void shake(final OnShakeGetListener shakeGetListener) {
        new Thread(){
            @Override
            public void run() {
                // The response's transport flag is not checked here; if ret.json is unusable, the
                // parse throws and the catch reports failure.
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/shake");
                try{
                    ResultBean result=JSONHelper.parseObject(ret.json,ResultBean.class);
                    // A false ret is not treated as an error: the listener gets success(null), so
                    // callers tell "nothing drawn" apart from a real item by the null.
                    if(result.isRet()){
                        ItemBean bean=JSONHelper.parseObject(ret.json.getJSONObject("info").getJSONObject("info"),ItemBean.class);
                        // base_task and task are read together, so if base_task is present but
                        // task is missing, getJSONObject throws and the whole shake reports
                        // failure.
                        if(ret.json.getJSONObject("info").has("base_task")) {
                            // attach the task the item belongs to
                            BaseTaskBean base_task=JSONHelper.parseObject(ret.json.getJSONObject("info").getJSONObject("base_task"),BaseTaskBean.class);
                            TaskBean task=JSONHelper.parseObject(ret.json.getJSONObject("info").getJSONObject("task"),TaskBean.class);
                            // The same TaskBean instance is set on both the base task and the
                            // item, so a change made through one is seen through the other.
                            base_task.setTask(task);
                            bean.setBase_task(base_task);
                            bean.setTask(task);
                        }
                        shakeGetListener.success(bean);
                    }else{
                        //shake fail
                        shakeGetListener.success(null);
                    }
                }catch(Exception e){
                    shakeGetListener.failed("未知错误");
                }
            }
        }.start();
    }

    @Override
    public void shakeByBeacon(final String uuid, final double latitude, final double longitude, final int task_id, final int teamtask_id,final OnShakeGetListener shakeGetListener) {
        new Thread(){
            @Override
            public void run() {
                // uuid is URL-encoded; the coordinates and ids are appended with Java's default
                // number formatting, so a latitude of 31.2 becomes "lat=31.2".
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/shake_beacon?uuid="+ApiUtil.encodeString(uuid)+"&lat="+latitude+"&lng="+longitude+"&task_id="+task_id+"&teamtask_id="+teamtask_id);
                try{
                    ResultBean result=JSONHelper.parseObject(ret.json,ResultBean.class);
                    // Same response handling as shake(): success(null) on a false ret, otherwise
                    // the item with its optional task.
                    if(result.isRet()){
                        ItemBean bean=JSONHelper.parseObject(ret.json.getJSONObject("info").getJSONObject("info"),ItemBean.class);
                        if(ret.json.getJSONObject("info").has("base_task")) {
                            // attach the task the item belongs to
                            BaseTaskBean base_task=JSONHelper.parseObject(ret.json.getJSONObject("info").getJSONObject("base_task"),BaseTaskBean.class);
                            TaskBean task=JSONHelper.parseObject(ret.json.getJSONObject("info").getJSONObject("task"),TaskBean.class);
                            base_task.setTask(task);
                            bean.setBase_task(base_task);
                            bean.setTask(task);
                        }
                        shakeGetListener.success(bean);
                    }else{
                        //shake fail
                        shakeGetListener.success(null);
                    }
                }catch(Exception e){
                    shakeGetListener.failed("未知错误");
                }
            }
        }.start();
    }

    @Override
    public void abort(final OnShakeResultListener shakeResultListener) {
        new Thread(){
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/shake_abort");
                try{
                    ResultBean result=JSONHelper.parseObject(ret.json,ResultBean.class);
                    if(result.isRet()){
                        // Success carries an empty string; on a false ret, the server's info text
                        // is passed to failed().
                        shakeResultListener.success("");
                    }else{
                        shakeResultListener.failed(result.getInfo());
                    }
                }catch(Exception e){
                    shakeResultListener.failed("未知错误");
                }
            }
        }.start();
    }

    @Override
    public void get(final OnShakeGetResultListener shakeResultListener) {
        new Thread(){
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/shake_get");
                try{
                    // Unlike the other calls, no ret flag is read; the item is parsed straight
                    // from info, and a missing info object throws into the catch.
                    UserItemBean bean=JSONHelper.parseObject(ret.json.getJSONObject("info"),UserItemBean.class);
                    // A null here means JSONHelper produced no object from info, which is reported
                    // as a failed claim.
                    if(bean!=null){
                        shakeResultListener.success(bean);
                    }else{
                        shakeResultListener.failed("获得失败！");
                    }
                }catch(Exception e){
                    shakeResultListener.failed("未知错误");
                }
            }
        }.start();
    }

    @Override
    public void pai(final int gold,final int count,final OnShakeResultListener shakeResultListener) {
        new Thread(){
            @Override
            public void run() {
                // The query is built from gold and count as plain decimal ints, so gold 10 and
                // count 2 give "god=10&count=2".
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/shake_pai?"+"god="+gold+"&count="+count);
                try{
                    ResultBean result=JSONHelper.parseObject(ret.json,ResultBean.class);
                    if(result.isRet()){
                        shakeResultListener.success("");
                    }else{
                        shakeResultListener.failed(result.getInfo());
                    }
                }catch(Exception e){
                    shakeResultListener.failed("未知错误");
                }
            }
        }.start();
    }

    @Override
    public void get_shake_logs(final OnGetShakeLogsListener getShakeLogsListener) {
        new Thread(){
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(
                        Config.SERVER_IP + "/user/get_shakelogs");
                // The transport flag is checked first here, so a failed request reports a network
                // error without any parsing.
                if (!result.success) {
                    // The listener may be null in this method, and every callback is guarded.
                    if(getShakeLogsListener!=null){
                        getShakeLogsListener.failed("网络错误");
                    }
                } else {
                    try {
                        // The info array is mapped element by element into ShakeItemLogBean; the
                        // log line echoes the parsed array serialized back to JSON.
                        ShakeItemLogBean[] shakeItemLogBeans = JSONHelper.parseArray(result.json.getJSONArray("info"), ShakeItemLogBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(shakeItemLogBeans));
                        if(getShakeLogsListener!=null){
                            getShakeLogsListener.success(shakeItemLogBeans);
                        }
                    } catch (Exception e) {
                        if(getShakeLogsListener!=null){
                            getShakeLogsListener.failed("网络错误");
                        }
                    }
                }
            }
        }.start();
    }

    @Override
    public void delete_shakeitemlog(final long id,final OnGetShakeDeleteLogsListener getShakeDeleteLogsListener) {
        new Thread(){
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(
                        Config.SERVER_IP + "/user/delete_shakeitemlog?id="+id);
                if (!result.success) {
                    // Called without a null check, so this method needs a non-null listener
                    // whenever the request can fail.
                    getShakeDeleteLogsListener.failed("网络错误");
                } else {
                    try {
                        // The info field is passed through as a string, and no ret flag is read.
                        String  item = result.json.getString("info");
                        getShakeDeleteLogsListener.deleteSuccess(item);
                    } catch (Exception e) {
                        if(getShakeDeleteLogsListener!=null){
                            getShakeDeleteLogsListener.failed("未知错误");
                        }
                    }
                }
            }
        }.start();
    }
}
