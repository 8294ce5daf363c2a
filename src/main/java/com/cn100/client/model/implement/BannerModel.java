/*
 * Loads the banners for one category on a new thread. The cat value goes straight into the query
 * string, and the reply's "info" array is parsed into BannerBean objects for OnGetBannersListener.
 * A failed request and any parsing exception both end in failed with the network-error text,
 * called on the worker thread.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.BannerBean;
import com.cn100.client.model.IBannerModel;
import com.cn100.client.model.listener.OnGetBannersListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class BannerModel implements IBannerModel {
    @Override
    public void get_banners(final int cat,final OnGetBannersListener getBannersListener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/banner/get_banners?cat=" + cat );
                if (!result.success) {//网络出错了
                    if (getBannersListener != null)
                        getBannersListener.failed("网络错误");
                } else {
                    try {
                        BannerBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"),
                                BannerBean.class);
                        // Logs the parsed list re-serialised to JSON before the callback, so the
                        // log shows what parsing kept rather than the raw reply.
                        Log.i("xundaobao",JSONHelper.toJSON(items));
                        if (getBannersListener != null)
                            getBannersListener.success(items);
                    } catch (Exception e) {
                        if (getBannersListener != null)
                            getBannersListener.failed("网络错误");
                    }
                }
            }
        }.start();
    }
}
