/*
 * Fetches shop data from the server: one shop by id, a paged shop list, a filtered search and the
 * list of shop types. get_shop runs on the caller's thread and blocks for the request, while the
 * other three start a worker thread and call back from it. get_shops stores its result in
 * ModelCache.shopslist and uses the loading flag so that only one list fetch is in flight at a
 * time. A call made while a fetch is running returns without starting a request or calling the
 * listener.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.ResultBean;
import com.cn100.client.bean.ShopBean;
import com.cn100.client.bean.ShopTypeBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.model.IShopModel;
import com.cn100.client.model.listener.OnGetShopListener;
import com.cn100.client.model.listener.OnShopListListener;
import com.cn100.client.model.listener.OnShopTypeListListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class ShopModel implements IShopModel {
    /**
     * True while a get_shops request is running; volatile so that the worker's reset to false is
     * seen by the next caller's check.
     */
    private volatile boolean loading=false;

    @Override
    public void get_shop(long id, final OnGetShopListener listener) {
        // No thread is started here, so calling this on the main thread blocks it for the whole
        // request.
        ApiResultData ret = ApiUtil.fromGet(
                Config.SERVER_IP + "/shop/get_shop?id=" + id);
        if (!ret.success) {
            if(listener!=null){
                // The transport's ret.error text is forwarded unchanged.
                listener.failed(ret.error);
            }
        } else {
            // 解析json
            try {
                ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                if (result.isRet()) {

                    ShopBean shop = JSONHelper.parseObject(
                            ret.json.getJSONObject("info"), ShopBean.class);
                    // This path calls the listener without a null check, so a listener is required
                    // whenever the shop parses.
                    listener.success(shop);
                    // 解析成功！
                } else {
                    // 操作失败
                    listener.failed(result.getInfo());
                }
            } catch (Exception e) {
                if(listener!=null){
                    listener.failed("网络出错");
                }
            }
        }
    }

    @Override
    public void get_shops(final int start, final OnShopListListener shopListListener) {
        boolean begin;
        // The test and the set happen under one lock, so two callers cannot both see loading as
        // false and both start a fetch; only the caller that flipped the flag proceeds.
        synchronized (this) {
            begin = !loading;
            loading = true;
        }
        if(begin) {
            new Thread() {
                @Override
                public void run() {
                    loading=true;
                    ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/shop/get_shops?start=" + start);
                    if (!result.success) {
                        if (shopListListener != null) {
                            shopListListener.failed(result.error);
                        }
                        // Every exit from the worker, including failure, clears loading, so a
                        // later call can retry.
                        loading=false;
                    } else {
                        try {
                            // The shared cache is replaced wholesale by this page, so the start
                            // offset of the last fetch decides what the cache holds.
                            ModelCache.shopslist = JSONHelper.parseArray(result.json.getJSONArray("info"), ShopBean.class);

                            Log.i("xundaobao", JSONHelper.toJSON(ModelCache.shopslist));
                            if (shopListListener != null) {
                                shopListListener.success(ModelCache.shopslist);
                            }
                            loading=false;
                        } catch (Exception e) {
                            if (shopListListener != null) {
                                shopListListener.failed("网络出错");
                            }
                            loading=false;
                        }
                    }
                }
            }.start();
        }
    }

    @Override
    public void search_shops(final String key,final int type,final int biz,final String order,final OnShopListListener shopListListener) {
        new Thread() {
            @Override
            public void run() {
                // key and order are URL-encoded, while type and biz go in as the plain numbers cat
                // and biz.
                ApiResultData result = ApiUtil.fromGet(
                        Config.SERVER_IP + "/shop/search_shops?key=" + ApiUtil.encodeString(key)+"&cat="+type+"&biz="+biz+"&order="+ApiUtil.encodeString(order));
                if (!result.success) {
                    if (shopListListener != null) {
                        shopListListener.failed("网络出错");
                    }
                } else {
                    try {
                        // The results are only handed to the listener, not cached, so a search
                        // leaves ModelCache.shopslist untouched.
                        ShopBean[] search_shops = JSONHelper.parseArray(result.json.getJSONArray("info"), ShopBean.class);

                        Log.i("xundaobao", JSONHelper.toJSON(search_shops));
                        if (shopListListener != null) {

                            shopListListener.success(search_shops);
                        }
                    } catch (Exception e) {
                        if (shopListListener != null) {
                            shopListListener.failed("数据错误");
                        }
                    }
                }
            }
        }.start();
    }


    @Override
    public void get_shoptypes(final OnShopTypeListListener shopTypeListListener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(
                        Config.SERVER_IP + "/shop/get_shoptypes");
                if (!result.success) {
                    if (shopTypeListListener != null) {
                        // failed() carries no message here, so network and parse failures look the
                        // same to the listener.
                        shopTypeListListener.failed();
                    }
                } else {
                    try {
                        ShopTypeBean[] shoptypesList = JSONHelper.parseArray(result.json.getJSONArray("info"), ShopTypeBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(shoptypesList));
                        if (shopTypeListListener != null) {
                            shopTypeListListener.success(shoptypesList);
                        }
                    } catch (Exception e) {
                        if (shopTypeListListener != null) {
                            shopTypeListListener.failed();
                        }
                    }
                }
            }
        }.start();
    }
}
