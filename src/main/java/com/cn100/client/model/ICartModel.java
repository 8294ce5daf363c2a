/*
 * Cart contract: list, add, subtract, delete and clear entries, and settle selected cart ids or a
 * catid. Every call returns void and reports its outcome through a listener typed to that action,
 * so callers react inside the listener.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnCartAddListener;
import com.cn100.client.model.listener.OnCartClearListener;
import com.cn100.client.model.listener.OnCartDelListener;
import com.cn100.client.model.listener.OnCartListListener;
import com.cn100.client.model.listener.OnCartSettleListener;
import com.cn100.client.model.listener.OnCartSubListener;

public interface ICartModel {
    void settle(String cartids, String addrid, long couponid, long payway, String remark, OnCartSettleListener listener);

    /**
     * Settles by a catid instead of cart ids, and takes no address or payway.
     */
    void settleCat(String catid, long couponid, String remark, OnCartSettleListener listener);

    /**
     * Same as the six-argument settle but without a remark.
     */
    void settle(String cartids, String addrid, long couponid, long payway, OnCartSettleListener listener);

    void clear(OnCartClearListener listener);

    void addToCart(int itemid, int count, String specid, OnCartAddListener listener);

    void subFromCart(int itemid, int count, String specid, OnCartSubListener listener);

    /**
     * Takes the item id as a String, unlike add and subtract, which use int ids with a spec id.
     */
    void delFromCart(String itemid, OnCartDelListener listener);

    void getCart(OnCartListListener listener);
}
