/*
 * Shop contract: fetch one shop by id, list shops of a lease type, list shop types, and run paged
 * keyword searches. The lease-type list and the search both report to OnShopListListener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnGetShopListener;
import com.cn100.client.model.listener.OnShopListListener;
import com.cn100.client.model.listener.OnShopTypeListListener;

public interface IShopModel {
    void get_shop(long shopId, OnGetShopListener listener);

    void get_shops(int leaseTypeId, OnShopListListener listener);

    void get_shoptypes(OnShopTypeListListener listener);

    /**
     * Paged like the item search, with page, page size and sort field.
     */
    void search_shops(String keyword, int currentPage, int pageSize, String orderField, OnShopListListener listener);
}
