/*
 * Runs one URL-encoded keyword search on a background thread. It returns four arrays parsed from
 * the info object: users, items, paiitems and shops.
 */
package com.cn100.client.model.implement;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.bean.ResultBean;
import com.cn100.client.bean.ShopBean;
import com.cn100.client.bean.UserBean;
import com.cn100.client.bean.UserPaiItemBean;
import com.cn100.client.model.ISearchModel;
import com.cn100.client.model.listener.OnSearchResultListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class SearchModel implements ISearchModel {
    @Override
    public void search(final String key, final OnSearchResultListener listener)
    {
        new Thread() {
            @Override
            public void run() {
                // The transport success flag is not checked here; the ResultBean ret flag picks
                // the branch. Any exception, including a missing body or a missing array, reports
                // the fixed network-error text.
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP+"/user/search?key="+ApiUtil.encodeString(key));
                try {
                    ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                    if (result.isRet()) {
                        UserBean[] users = JSONHelper.parseArray(ret.json.getJSONObject("info").getJSONArray("users"), UserBean.class);
                        ShopBean[] shops = JSONHelper.parseArray(ret.json.getJSONObject("info").getJSONArray("shops"), ShopBean.class);
                        ItemBean[] items = JSONHelper.parseArray(ret.json.getJSONObject("info").getJSONArray("items"), ItemBean.class);
                        UserPaiItemBean[] paiitems = JSONHelper.parseArray(ret.json.getJSONObject("info").getJSONArray("paiitems"), UserPaiItemBean.class);
                        // The arguments are passed in a different order from the parsing: shops
                        // are parsed second but passed last.
                        listener.success(users, items, paiitems, shops);
                    } else {
                        listener.failed(result.getInfo());
                    }
                } catch (Exception e) {
                    listener.failed("网络出错");
                }
            }
        }.start();
    }
}
