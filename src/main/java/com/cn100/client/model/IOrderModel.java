/*
 * Order lifecycle contract covering fetching, creating normal and recharge orders, shipping
 * quotes, paying by wx or wallet, marking orders payed, cancelling, deleting, confirming,
 * commenting, returns and cloud orders. Every method returns void and reports through a listener
 * specific to its action. Order numbers are Strings in the lookup and payment calls but longs in
 * the cancel, delete, comment, confirm and return calls, so callers must convert between the two
 * forms.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnCancelOrderListener;
import com.cn100.client.model.listener.OnCloudOrdersListener;
import com.cn100.client.model.listener.OnCommentOrderListener;
import com.cn100.client.model.listener.OnConfirmOrderCheckedListener;
import com.cn100.client.model.listener.OnCreateOrderListener;
import com.cn100.client.model.listener.OnCreateRechargeOrderListener;
import com.cn100.client.model.listener.OnDeleteOrderListener;
import com.cn100.client.model.listener.OnGetOrderListener;
import com.cn100.client.model.listener.OnGetOrdersListener;
import com.cn100.client.model.listener.OnGetShippingListener;
import com.cn100.client.model.listener.OnOrdersListener;
import com.cn100.client.model.listener.OnPayOrderByWalletListener;
import com.cn100.client.model.listener.OnPayOrderByWxListener;
import com.cn100.client.model.listener.OnRequestOrderReturnListener;
import com.cn100.client.model.listener.OnUpdateOrderPayedListener;

import java.util.List;

public interface IOrderModel {
    void getOrders(OnGetOrdersListener listener);

    /**
     * Overload scoped to a given user id; the one-argument form takes no id.
     */
    void getOrders(int userId, OnGetOrdersListener listener);

    void getOrder(String ordersn, OnGetOrderListener listener);

    void create_order(int addrid, String remark, int uck, String items, String userinfo, long couponid, long sellerid, OnCreateOrderListener listener);

    /**
     * Same as the eight-argument create_order, plus a cartids string.
     */
    void create_order(int addrid, String remark, int uck, String items, String userinfo, long couponid, long sellerid, String cartids, OnCreateOrderListener listener);

    /**
     * The recharge amount is an int.
     */
    void create_recharge_order(int amount, OnCreateRechargeOrderListener listener);

    void payOrderByWx(String ordersn, OnPayOrderByWxListener listener);

    void payOrderByWallet(String ordersn, OnPayOrderByWalletListener listener);

    void cancel_order(long ordersn, String reason, OnCancelOrderListener listener);

    /**
     * Here addrid is a String, while create_order takes an int addrid.
     */
    void get_shipping_fee(String addrid, long sellerid, String items, OnGetShippingListener listener);

    /**
     * Filters by an int status and uses OnOrdersListener, not the OnGetOrdersListener that
     * getOrders uses.
     */
    void get_orders(int status, OnOrdersListener listener);

    void del_order(long ordersn, OnDeleteOrderListener listener);

    void update_order_payed(String ordersn, OnUpdateOrderPayedListener listener);

    /**
     * Takes three int scores and a list of image strings alongside the text content.
     */
    void comment_order(long ordersn, String content, int scoreitems, int scoressvr, int scorelgst, List<String> imagesList, OnCommentOrderListener listener);

    void confirm_order_checked(long ordersn, OnConfirmOrderCheckedListener listener);

    void get_cloud_orders(int status, OnCloudOrdersListener listener);

    void request_order_return(long ordersn, String reason, int method, String remark, OnRequestOrderReturnListener listener);

    /**
     * Extends request_order_return with an image list and a float price, and reports to the same
     * listener type.
     */
    void request_order_return_ex(long ordersn, String reason, int method, String remark, List<String> imagesList, float price, OnRequestOrderReturnListener listener);
}
