/*
 * Sends two shake requests through a ShakeModel and tags each result for the view. get hands the
 * received UserItemBean to successByUserItem, and pai reports a success message tagged PAI. Both
 * failure paths call the same showFailedError with a tag, GET or PAI, so one view method can tell
 * which request failed.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.UserItemBean;
import com.cn100.client.model.implement.ShakeModel;
import com.cn100.client.model.listener.IShakeModel;
import com.cn100.client.model.listener.OnShakeGetResultListener;
import com.cn100.client.model.listener.OnShakeResultListener;
import com.cn100.client.view.IShakeGetAndPaiView;

public class ShakeGetAndPaiPresenter {

    private IShakeModel model;
    private IShakeGetAndPaiView view;

    /**
     * Tag strings sent to the view with each result to say which request it belongs to.
     */
    public static final String GET = "get";
    public static final String PAI = "pai";
    
    public ShakeGetAndPaiPresenter(IShakeGetAndPaiView view) {
        model=new ShakeModel();
        this.view=view;
    }

    public void get(){
        model.get(new OnShakeGetResultListener() {
            @Override
            public void success(UserItemBean bean) {
                view.successByUserItem(bean);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, GET);
            }
        });
    }

    /**
     * gold and count reach the model as given, with no range checks here, so zero or negative
     * values are passed on unchanged.
     */
    public void pai(int gold,int count){
        model.pai(gold, count, new OnShakeResultListener() {
            @Override
            public void success(String msg) {
                view.success(msg,PAI);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg,PAI);
            }
        });
    }
}
