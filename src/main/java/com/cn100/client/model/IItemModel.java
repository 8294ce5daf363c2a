/*
 * Item catalogue and pai item operations: listing, detail, categories, search, and uploading,
 * downloading, exchanging and searching pai items. Plain item lists share OnGetItemsListener,
 * while pai item lists share OnGetUserPaiItemsListener, so one handler of each type can serve
 * several queries.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnDownloadPaiItemListener;
import com.cn100.client.model.listener.OnExchangeItemListener;
import com.cn100.client.model.listener.OnGetItemCatListenter;
import com.cn100.client.model.listener.OnGetItemsListener;
import com.cn100.client.model.listener.OnGetUserPaiItemListener;
import com.cn100.client.model.listener.OnGetUserPaiItemsListener;
import com.cn100.client.model.listener.OnItemDetailListener;
import com.cn100.client.model.listener.OnUploadPaiItemListener;

public interface IItemModel {
    void get_new_items(OnGetItemsListener listener);

    void get_prop_items_by_type(int type, OnGetItemsListener listener);

    /**
     * Item detail takes an int id, while the pai item calls below take long ids.
     */
    void get_item_detail(int itemid, OnItemDetailListener listener);

    void get_item_cats(OnGetItemCatListenter listener);

    void get_items(OnGetItemsListener listener);

    void get_hot_items(OnGetItemsListener listener);

    void get_paiitems(int page, OnGetUserPaiItemsListener listener);

    /**
     * Combines a category id, a sort field name and a page number in one query.
     */
    void get_item_by_cat(int catId, String order_field, int page, OnGetItemsListener listener);

    void get_paiitem(long paiitemid, OnGetUserPaiItemListener listener);

    /**
     * Needs both the lnk_buyer_itemid and the paiuser id.
     */
    void exchange_item(long lnk_buyer_itemid, long paiuser, OnExchangeItemListener listener);

    /**
     * Paged search with an explicit page size and sort field; search_paiitems has the same shape
     * for pai items.
     */
    void search_items(String kw, int currentPage, int pageSize, String orderField, OnGetItemsListener listener);

    void search_paiitems(String kw, int currentPage, int pageSize, String orderField, OnGetUserPaiItemsListener listener);

    /**
     * The usecount and setprice arguments are ints.
     */
    void upload_paiitem(long itemid, int usecount, int setprice, OnUploadPaiItemListener listener);

    void download_paiitem(long paiitemid, OnDownloadPaiItemListener listener);
}
