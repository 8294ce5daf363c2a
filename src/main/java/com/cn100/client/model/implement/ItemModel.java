/*
 * Fetches item categories, item lists, item details, searches, and pai items from the server, and
 * posts upload, download and exchange requests. Each public method starts a new thread, sends one
 * GET to Config.SERVER_IP plus an /item path, and calls the caller's listener from that worker
 * thread, so listener code that touches UI must switch threads itself. Read calls check
 * result.success and then map the response's "info" field to bean arrays or single beans with
 * JSONHelper. Action calls instead map the whole response onto ResultBean and branch on its ret
 * flag. State is shared only through ModelCache: the general, new and hot item lists are replayed
 * before their request and replaced on a good reply.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.bean.ItemCatBean;
import com.cn100.client.bean.ResultBean;
import com.cn100.client.bean.UserPaiItemBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.model.IItemModel;
import com.cn100.client.model.listener.OnDownloadPaiItemListener;
import com.cn100.client.model.listener.OnExchangeItemListener;
import com.cn100.client.model.listener.OnGetItemCatListenter;
import com.cn100.client.model.listener.OnGetItemsListener;
import com.cn100.client.model.listener.OnGetUserPaiItemListener;
import com.cn100.client.model.listener.OnGetUserPaiItemsListener;
import com.cn100.client.model.listener.OnItemDetailListener;
import com.cn100.client.model.listener.OnUploadPaiItemListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

/**
 * Holds no instance fields, so separate instances behave identically and share every cached list
 * through the ModelCache statics.
 */
public class ItemModel implements IItemModel {

    public ItemModel() {
    }

    /**
     * A failed request and an unreadable "info" array both end in failed with an empty message, so
     * the listener cannot tell the two cases apart.
     */
    @Override
    public void get_item_cats(final OnGetItemCatListenter itemListListener) {
        new Thread() {
            public void run() {
                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/item/get_item_cats");
                if (!result.success) {// 服务器报错
                    if (itemListListener != null)
                        itemListListener.failed("");
                } else {
                    try {

                        // The "info" key must hold a JSON array; a missing key or a non-array
                        // value throws here and lands in the catch below.
                        ItemCatBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), ItemCatBean.class);
                        // The parsed array is serialized again only for the log, and this happens
                        // before the callback, so an exception in toJSON sends the listener to
                        // failed even though parsing worked.
                        Log.i("xundaobao", JSONHelper.toJSON(items));
                        if (itemListListener != null)
                            itemListListener.success(items);

                    } catch (Exception e) {
                        if (itemListListener != null)
                            itemListListener.failed("");
                    }
                }
            }
        }.start();

    }


    /**
     * When a cached list exists, the listener can be called twice on this thread: first with
     * ModelCache.itemslist, then with the fresh list or with failed(). A failed refresh leaves the
     * cache untouched, so the next call replays the same older list.
     */
    @Override
    public void get_items(final OnGetItemsListener itemListListener) {
        new Thread() {
            public void run() {
                // 先回调缓存数据
                if (ModelCache.itemslist != null) {
                    itemListListener.success(ModelCache.itemslist);
                }
                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/item/get_items");
                if (!result.success) {// 服务器报错
                    if (itemListListener != null)
                        itemListListener.failed();
                } else {
                    try {

                        // The cache is assigned before the callback, so the listener receives the
                        // very array now held in ModelCache.itemslist. A parse exception is thrown
                        // before the assignment, so the previous cache survives a bad reply.
                        ModelCache.itemslist = JSONHelper.parseArray(result.json.getJSONArray("info"), ItemBean.class);
                        if (itemListListener != null)
                            itemListListener.success(ModelCache.itemslist);

                    } catch (Exception e) {
                        if (itemListListener != null)
                            itemListListener.failed();
                    }
                }
            }
        }.start();

    }

    /**
     * The id is appended to the query as its decimal text, and "info" must hold a single JSON
     * object rather than an array. None of the three callbacks here checks the listener for null,
     * so callers must always pass one.
     */
    @Override
    public void get_item_detail(final int id, final OnItemDetailListener itemListListener) {
        new Thread() {
            public void run() {

                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/item/get_item_detail?id=" + id);
                if (!result.success) {// 服务器报错
                    itemListListener.failed();
                } else {
                    try {
                        ItemBean bean = JSONHelper.parseObject(result.json.getJSONObject("info"), ItemBean.class);
                        itemListListener.success(bean);
                    } catch (Exception e) {
                        itemListListener.failed();
                    }
                }

            }
        }.start();
    }

    @Override
    public void get_prop_items_by_type(final int type, final OnGetItemsListener itemListListener) {
        // The parsed result is not cached, so ModelCache.itemslist, which get_items replays
        // first, keeps holding the general list.
        new Thread() {
            public void run() {

                // This is the same endpoint get_items uses, with a type query parameter added, for
                // example type 2 gives /item/get_items?type=2.
                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/item/get_items?type=" + type);
                if (!result.success) {// 服务器报错
                    if (itemListListener != null)
                        itemListListener.failed();
                } else {
                    try {

                        ItemBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), ItemBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(items));
                        if (itemListListener != null)
                            itemListListener.success(items);

                    } catch (Exception e) {
                        if (itemListListener != null)
                            itemListListener.failed();
                    }
                }

            }
        }.start();
    }

    /**
     * Same replay-then-refresh flow as get_items, but it is backed by ModelCache.itemslist_new, so
     * the new-items list and the general list are cached and refreshed independently.
     */
    @Override
    public void get_new_items(final OnGetItemsListener itemListListener) {

        new Thread() {
            public void run() {
                // 先回调缓存数据
                if (ModelCache.itemslist_new != null) {
                    itemListListener.success(ModelCache.itemslist_new);
                }
                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/item/get_new_items");
                if (!result.success) {// 服务器报错
                    if (itemListListener != null)
                        itemListListener.failed();
                } else {
                    try {
                        // Overwritten only when parsing succeeds; a failed request keeps the
                        // previous list for the next replay.
                        ModelCache.itemslist_new = JSONHelper.parseArray(result.json.getJSONArray("info"), ItemBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(ModelCache.itemslist_new));
                        if (itemListListener != null)
                            itemListListener.success(ModelCache.itemslist_new);

                    } catch (Exception e) {
                        if (itemListListener != null)
                            itemListListener.failed();
                    }
                }
            }
        }.start();
    }

    /**
     * Same replay-then-refresh flow as get_items, backed by its own field
     * ModelCache.itemslist_hot, so a hot-items refresh never changes the general or new lists.
     */
    @Override
    public void get_hot_items(final OnGetItemsListener getItemsListener) {
        new Thread() {
            public void run() {
                // 先回调缓存数据
                if (ModelCache.itemslist_hot != null) {
                    getItemsListener.success(ModelCache.itemslist_hot);
                }
                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/item/get_hot_items");
                if (!result.success) {// 服务器报错
                    if (getItemsListener != null)
                        getItemsListener.failed();
                } else {
                    try {

                        ModelCache.itemslist_hot = JSONHelper.parseArray(result.json.getJSONArray("info"), ItemBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(ModelCache.itemslist_hot));
                        if (getItemsListener != null)
                            getItemsListener.success(ModelCache.itemslist_hot);

                    } catch (Exception e) {
                        if (getItemsListener != null)
                            getItemsListener.failed();
                    }
                }
            }
        }.start();

    }

    /**
     * Search results are returned to the listener only and never cached, so the list caches filled
     * by get_items and the others stay as they were.
     */
    @Override
    public void search_items(final String key, final int cat, final int degree,
                             final String order, final OnGetItemsListener getItemsListener) {
        new Thread() {
            public void run() {

                // Only key and order pass through ApiUtil.encodeString; cat and degree are ints
                // and go in as decimal text. For example, cat 3 and degree 0 give
                // "&cat=3&degree=0" between the encoded key and the encoded order.
                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/item/search_items?key="
                                + ApiUtil.encodeString(key) + "&cat="
                                + cat + "&degree=" + degree + "&order="
                                + ApiUtil.encodeString(order));

                if (!result.success) {// 服务器报错
                    if (getItemsListener != null)
                        getItemsListener.failed();
                } else {
                    try {

                        ItemBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), ItemBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(items));
                        if (getItemsListener != null)
                            getItemsListener.success(items);

                    } catch (Exception e) {
                        if (getItemsListener != null)
                            getItemsListener.failed();
                    }
                }
            }
        }.start();

    }

    /**
     * Each successful call overwrites ModelCache.userPaiItemBeanlist with the result for this
     * start value, so the field holds only the latest page fetched. Unlike get_items, nothing is
     * replayed before the request.
     */
    @Override
    public void get_paiitems(final int start, final OnGetUserPaiItemsListener getUserPaiItemsListener) {
        new Thread() {
            public void run() {
                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/item/get_paiitems?start=" + start);
                if (!result.success) {// 服务器报错
                    if (getUserPaiItemsListener != null) {
                        // The failed-request branch and the parse-failure branch pass the same
                        // fixed message, so the listener cannot distinguish them.
                        getUserPaiItemsListener.failed("网络出错");
                    }
                } else {
                    try {
                        ModelCache.userPaiItemBeanlist = JSONHelper.parseArray(result.json.getJSONArray("info"), UserPaiItemBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(ModelCache.userPaiItemBeanlist));
                        if (getUserPaiItemsListener != null)
                            getUserPaiItemsListener.success(ModelCache.userPaiItemBeanlist);

                    } catch (Exception e) {
                        if (getUserPaiItemsListener != null)
                            getUserPaiItemsListener.failed("网络出错");
                    }
                }
            }
        }.start();

    }

    /**
     * Uses the same query layout and encoding as search_items, but maps to UserPaiItemBean and
     * does not touch ModelCache.userPaiItemBeanlist.
     */
    @Override
    public void search_paiitems(final String key, final int cat, final int degree, final String order,
                                final OnGetUserPaiItemsListener getUserPaiItemsListener) {
        new Thread() {
            public void run() {
                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/item/search_paiitems?key="
                                + ApiUtil.encodeString(key) + "&cat="
                                + cat + "&degree=" + degree + "&order="
                                + ApiUtil.encodeString(order));
                if (!result.success) {// 服务器报错
                    if (getUserPaiItemsListener != null)
                        getUserPaiItemsListener.failed("网络出错");
                } else {
                    try {
                        UserPaiItemBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), UserPaiItemBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(items));
                        if (getUserPaiItemsListener != null)
                            getUserPaiItemsListener.success(items);

                    } catch (Exception e) {
                        // This parse-failure message differs from the one sent on a failed
                        // request, so the listener can tell an unreadable result from a request
                        // that did not succeed.
                        if (getUserPaiItemsListener != null)
                            getUserPaiItemsListener.failed("没有物品!");
                    }
                }
            }
        }.start();
    }

    /**
     * The failure detail is passed through rather than fixed: result.error when the request did
     * not succeed, or the exception's toString when "info" is missing or is not an object. The
     * listener is called without a null check.
     */
    @Override
    public void get_paiitem(final long id, final OnGetUserPaiItemListener getUserPaiItemListener) {

        new Thread() {
            public void run() {

                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/item/get_paiitem?id=" + id);
                if (!result.success) {// 服务器报错
                    getUserPaiItemListener.failed(result.error);
                } else {
                    try {

                        UserPaiItemBean bean = JSONHelper.parseObject(result.json.getJSONObject("info"), UserPaiItemBean.class);
                        getUserPaiItemListener.success(bean);

                    } catch (Exception ex) {
                        getUserPaiItemListener.failed(ex.toString());
                    }
                }

            }
        }.start();

    }

    /**
     * Unlike the read methods, this never looks at ret.success. The whole response JSON, not its
     * "info" field, is mapped onto ResultBean. A true ret gives success with an empty string, and
     * a false ret gives failed with the bean's info text.
     */
    @Override
    public void upload_paiitem(final long id, final int gold, final int count,
                               final OnUploadPaiItemListener uploadPaiItemListener) {

        new Thread() {
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP
                        + "/item/upload_paiitem?id=" + id + "&gold=" + gold
                        + "&count=" + count);
                try {

                    ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                    if (result.isRet()) {
                        uploadPaiItemListener.success("");
                    } else {
                        uploadPaiItemListener.failed(result.getInfo());
                    }
                } catch (Exception e) {
                    uploadPaiItemListener
                            .failed("网络出错");
                }
            }
        }.start();
    }

    /**
     * Follows the same ResultBean flow as upload_paiitem, sending only the id in the query, with
     * the same risk that an exception in success() produces a failed() call as well.
     */
    @Override
    public void download_paiitem(final long id,
                                 final OnDownloadPaiItemListener downloadPaiItemListener) {
        new Thread() {
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP
                        + "/item/download_paiitem?id=" + id);
                try {

                    ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                    if (result.isRet()) {
                        downloadPaiItemListener.success("");
                    } else {
                        downloadPaiItemListener.failed(result.getInfo());
                    }
                } catch (Exception e) {
                    downloadPaiItemListener
                            .failed("网络出错");
                }
            }
        }.start();
    }

    /**
     * The query lists cat, order and degree in the same order as this method's parameters, which
     * differs from search_items. Only order is encoded. The results are neither cached nor logged.
     */
    @Override
    public void get_item_by_cat(final int cat, final String order,
                                final int degree, final OnGetItemsListener getItemsListener) {
        new Thread() {
            public void run() {

                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/item/get_items_by_cat?cat=" + cat
                                + "&order=" + ApiUtil.encodeString(order)
                                + "&degree=" + degree);
                if (!result.success) {// 服务器报错
                    if (getItemsListener != null)
                        getItemsListener.failed();
                } else {
                    try {

                        ItemBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), ItemBean.class);
                        if (getItemsListener != null)
                            getItemsListener.success(items);
                    } catch (Exception e) {
                        if (getItemsListener != null)
                            getItemsListener.failed();
                    }
                }
            }
        }.start();

    }

    /**
     * Follows the same ResultBean flow as upload_paiitem. Both id and address_id go into the query
     * as decimal longs without encoding.
     */
    @Override
    public void exchange_item(final long id, final long address_id,
                              final OnExchangeItemListener exchangeItemListener) {
        new Thread() {
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP
                        + "/item/exchange_item?id=" + id + "&address_id=" + address_id);
                try {

                    ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                    if (result.isRet()) {
                        exchangeItemListener.success("");
                    } else {
                        exchangeItemListener.failed(result.getInfo());
                    }
                } catch (Exception e) {
                    exchangeItemListener
                            .failed("网络出错");
                }
            }
        }.start();
    }

}
