/*
 * Runs shake requests through a ShakeModel and delivers the resulting ItemBean to the view's
 * getshakeGetList. The plain shake and the beacon shake share the same success and failure
 * handling. Each failure is tagged with SHAKEGETLIST so the view can tell where it came from.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.model.implement.ShakeModel;
import com.cn100.client.model.listener.IShakeModel;
import com.cn100.client.model.listener.OnShakeGetListener;
import com.cn100.client.view.IShakeView;

public class ShakeResultPresenter {

    private IShakeModel model;
    private IShakeView view;

    public static final String SHAKEGETLIST = "shakeGetList";

    public ShakeResultPresenter(IShakeView view) {
        model=new ShakeModel();
        this.view = view;
    }

    public void shake(){
        model.shake(new OnShakeGetListener() {
            @Override
            public void success(ItemBean bean) {
                view.getshakeGetList(bean);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg,SHAKEGETLIST);
            }
        });
    }

    /**
     *
     * @param uuid beacon的uuid，可以带'-'
     * @param latitude 纬度
     * @param longitude 经度
     * @param task_id 活动id
     * @param teamtask_id 组活动id
     */
    public void shakeByBeacon(String uuid, double latitude, double longitude, int task_id, int teamtask_id){
        // The uuid is normalised here before the model sees it; for example "ab-cd-12" becomes
        // "abcd12". A null uuid throws NullPointerException at replace, before any request is
        // made.
        String mes=uuid;
        //去掉uuid中的'-'
        mes = mes.replace("-","");
        model.shakeByBeacon(mes,latitude, longitude, task_id, teamtask_id,  new OnShakeGetListener() {
            @Override
            public void success(ItemBean bean) {
                view.getshakeGetList(bean);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg,SHAKEGETLIST);
            }
        });
    }
}
