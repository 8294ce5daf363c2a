/*
 * Fetches the ranking table and the user's own entry on a worker thread, caches both in ModelCache
 * and hands them to the listener.
 */
package com.cn100.client.model.implement;

import com.cn100.client.bean.UserRankBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.model.IRankModel;
import com.cn100.client.model.listener.OnGetRanksListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class RankModel implements IRankModel {

    @Override
    public void get_ranks(final OnGetRanksListener listener)
    {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP +"/rank/get_ranks");
                if (!result.success) {
                    if (listener != null) listener.failed(result.error);
                } else {
                    try {
                        ModelCache.ranks = JSONHelper.parseArray(result.json.getJSONObject("info").getJSONArray("ranks"), UserRankBean.class);
                        // info.my holds either an object or the value 0, and String.valueOf lets a
                        // 0 match whether it arrives as a number or as text. In that case myrank
                        // is not reassigned, so the listener gets whatever ModelCache.myrank
                        // already held, which may be null.
                        if (!"0".equals(String.valueOf(result.json.getJSONObject("info").get("my")))) {
                            ModelCache.myrank = JSONHelper.parseObject(result.json.getJSONObject("info").getJSONObject("my"), UserRankBean.class);
                        }
                        if (listener != null) listener.success(ModelCache.ranks, ModelCache.myrank);
                    } catch (Exception e) {
                        if (listener != null) listener.failed("网络出错");
                    }
                }
            }
        }.start();
    }
}
