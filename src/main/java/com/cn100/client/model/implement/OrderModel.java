/*
 * Implements the order operations of IOrderModel as one-shot requests to the server's order,
 * shipping and user endpoints. Each public method starts a new Thread that builds a URL from
 * Config.SERVER_IP and the arguments, calls ApiUtil.fromGet or ApiUtil.fromPost, parses the JSON
 * body with JSONHelper into OrderBean, CloudOrderBean or ResultBean, and reports the outcome
 * through the given listener. Listener callbacks therefore run on that worker thread. Calls made
 * back to back run concurrently, with no ordering between their results. The class holds no state,
 * so separate calls share nothing on the client side.
 */
package com.cn100.client.model.implement;

import android.text.TextUtils;
import android.util.Log;

import com.cn100.client.bean.CloudOrderBean;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.bean.ResultBean;
import com.cn100.client.model.IOrderModel;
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
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

import java.util.List;

public class OrderModel implements IOrderModel {

    /**
     * Fetches every order with no status filter, and the "info" field must be a JSON array. A
     * transport failure and any parse exception both end in failed(), which carries no detail.
     */
    @Override
    public void getOrders(final OnGetOrdersListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP+"/order/get_orders");
                if (!result.success) {
                    if (listener != null) listener.failed();
                } else {
                    try {
                        OrderBean[] orders = JSONHelper.parseArray(result.json.getJSONArray("info"), OrderBean.class);
                        // Logs the re-serialised array under the xundaobao tag before handing it
                        // to the listener, so an exception thrown by the serialisation is caught
                        // below and reported as failure.
                        Log.i("xundaobao", JSONHelper.toJSON(orders));
                        if (listener != null) listener.success(orders);
                    } catch (Exception e) {
                        if (listener != null) listener.failed();
                    }
                }
            }
        }.start();
    }

    /**
     * Follows the same flow as the unfiltered overload but always appends pay_status, so 1 becomes
     * .../order/get_orders?pay_status=1; unlike get_orders further down, -1 is sent as it is
     * instead of dropping the filter.
     */
    @Override
    public void getOrders(final int status, final OnGetOrdersListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP+"/order/get_orders?pay_status="+status);
                if (!result.success) {
                    if (listener != null) listener.failed();
                } else {
                    try {
                        OrderBean[] orders = JSONHelper.parseArray(result.json.getJSONArray("info"), OrderBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(orders));
                        if (listener != null) listener.success(orders);
                    } catch (Exception e) {
                        if (listener != null) listener.failed();
                    }
                }
            }
        }.start();
    }

    /**
     * Loads one order by its serial number, which is URL-encoded into the query. A transport
     * failure passes an empty message to failed(), while a body without an "info" object passes
     * the fixed unknown-error text.
     */
    @Override
    public void getOrder(final String order_sn, final OnGetOrderListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP+"/order/get_order?order_sn="+ApiUtil.encodeString(order_sn));
                if (!result.success) {
                    if (listener != null) listener.failed("");
                } else {
                    try {
                        OrderBean order = JSONHelper.parseObject(result.json.getJSONObject("info"),OrderBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(order));
                        if (listener != null) listener.success(order);
                    } catch (Exception e) {
                        if (listener != null) listener.failed("未知错误");
                    }
                }
            }
        }.start();
    }

    /**
     * Asks the server to pay the order from the wallet. On a transport failure the body is still
     * parsed as a ResultBean so that the server's own info message reaches the listener; if that
     * body is missing or cannot be parsed, the fixed unknown-error text is used instead.
     */
    @Override
    public void payOrderByWallet(final String order_sn, final OnPayOrderByWalletListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP+"/order/pay_order_by_wallet?order_sn="+ApiUtil.encodeString(order_sn));
                if (!result.success) {
                    if (listener != null) {
                        try {
                            ResultBean ret = JSONHelper.parseObject(result.json, ResultBean.class);
                            if (listener != null) listener.failed(ret.getInfo());
                        } catch (Exception e) {
                            if (listener != null) listener.failed("未知错误");
                        }
                    }
                } else {
                    try {
                        // The returned order is only parsed and logged, and success() takes no
                        // argument. A missing "info" object still throws here and turns the
                        // outcome into failed().
                        OrderBean order = JSONHelper.parseObject(result.json.getJSONObject("info"),OrderBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(order));
                        if (listener != null) listener.success();
                    } catch (Exception e) {
                        if (listener != null) listener.failed("未知错误");
                    }
                }
            }
        }.start();
    }

    @Override
    public void payOrderByWx(String order_sn, OnPayOrderByWxListener listener) {

    }

    /**
     * Creates a recharge order for an integer price appended to the query as it is, and hands back
     * the OrderBean from "info". On failure it falls back to a fixed message in the same way as
     * payOrderByWallet.
     */
    @Override
    public void create_recharge_order(final int price, final OnCreateRechargeOrderListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP+"/order/create_recharge_order?price="+price);
                if (!result.success) {
                    if (listener != null) {
                        try {
                            ResultBean ret = JSONHelper.parseObject(result.json, ResultBean.class);
                            if (listener != null) listener.failed(ret.getInfo());
                        } catch (Exception e) {
                            if (listener != null) listener.failed("未知错误");
                        }
                    }
                } else {
                    try {
                        OrderBean order = JSONHelper.parseObject(result.json.getJSONObject("info"),OrderBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(order));
                        if (listener != null) listener.success(order);
                    } catch (Exception e) {
                        if (listener != null) listener.failed("未知错误");
                    }
                }
            }
        }.start();
    }

    /**
     * Marks the order as paid on the server and returns the updated order. A parse failure on the
     * success path reports an empty message, not the unknown-error text.
     */
    @Override
    public void update_order_payed(final String order_sn,final OnUpdateOrderPayedListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP+"/order/update_order_payed?order_sn="+ApiUtil.encodeString(order_sn));
                if (!result.success) {
                    if (listener != null) {
                        try {
                            ResultBean ret = JSONHelper.parseObject(result.json, ResultBean.class);
                            if (listener != null) listener.failed(ret.getInfo());
                        } catch (Exception e) {
                            if (listener != null) listener.failed("未知错误");
                        }
                    }
                } else {
                    try {
                        OrderBean order = JSONHelper.parseObject(result.json.getJSONObject("info"),OrderBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(order));
                        if (listener != null) listener.success(order);
                    } catch (Exception e) {
                        if (listener != null) listener.failed("");
                    }
                }
            }
        }.start();
    }

    /**
     * Files a return request by GET, encoding reason and memo but sending id and type raw. The
     * transport result only picks out network errors; the ResultBean ret flag carries the server's
     * verdict, and its info text is forwarded when the request is refused.
     */
    @Override
    public void request_order_return(final long id, final String reason, final int type, final String memo, final OnRequestOrderReturnListener listener) {
        new Thread(){
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP+"/order/request_order_return?id="+id+"&reason="+ApiUtil.encodeString(reason)+"&type="+type+"&memo="+ApiUtil.encodeString(memo));
                if (!ret.success) {
                    if (listener != null) listener.return_failed("网络出错");
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if (result.isRet()) {
                            listener.return_success();
                        } else {
                            listener.return_failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) listener.return_failed("数据出错");
                    }
                }
            }
        }.start();
    }

    /**
     * POST variant of the return request that also carries images and a refund amount. The id is
     * sent under the key parameters, not id.
     */
    @Override
    public void request_order_return_ex(final long id, final String reason,final int type, final String memo,final List<String> imgs, final float money, final OnRequestOrderReturnListener listener) {
        new Thread() {
            @Override
            public void run() {
                // Joins the image strings with ## as the separator: [a, b, c] becomes a##b##c, a
                // single image is sent unchanged, and an empty list sends an empty imgs value. The
                // joined string is URL-encoded as a single field.
                String base64 = "";
                for (int i = 0; i < imgs.size(); i++)
                {
                    if (i == 0)
                    {
                        base64 += imgs.get(0);
                    }
                    else
                    {
                        base64 += "##" + imgs.get(i);
                    }
                }
                // money is a float appended in its Java string form, so 12.5f is sent as 12.5 and
                // 10f as 10.0.
                ApiResultData ret = ApiUtil.fromPost(Config.SERVER_IP + "/order/request_order_return_ex",
                        "parameters=" + id + "&reason=" + ApiUtil.encodeString(reason) + "&return_memo=" + ApiUtil.encodeString(memo) + "&type=" + type + "&imgs=" +
                                ApiUtil.encodeString(base64) + "&money=" + money);
                if (!ret.success) {
                    if (listener != null) listener.return_failed("网络出错");
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if (result.isRet()) {
                            listener.return_success();
                        } else {
                            listener.return_failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) listener.return_failed("数据出错");
                    }
                }
            }
        }.start();
    }

    /**
     * Cancels an order by id with an encoded reason. A network error, a refusal carrying the
     * server's info text and an unparsable body each reach cancel_failed with a different message.
     */
    @Override
    public void cancel_order(final long id, final String reason, final OnCancelOrderListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP+"/order/cancel_order?id="+id+"&reason="+ApiUtil.encodeString(reason));
                if (!ret.success) {
                    if (listener != null) listener.cancel_failed("网络出错");
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if (result.isRet()) {
                            listener.cancel_success();
                        } else {
                            listener.cancel_failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) listener.cancel_failed("数据出错");
                    }
                }
            }
        }.start();
    }

    /**
     * Confirms the order by id and reports the same three-way outcome as cancel_order, through
     * confirm_success or confirm_failed.
     */
    @Override
    public void confirm_order_checked(final long id, final OnConfirmOrderCheckedListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP+"/order/confirm_order_checked?id="+id);
                if (!ret.success) {
                    if (listener != null) listener.confirm_failed("网络出错");
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if (result.isRet()) {
                            listener.confirm_success();
                        } else {
                            listener.confirm_failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) listener.confirm_failed("数据出错");
                    }
                }
            }
        }.start();
    }

    /**
     * Posts a review made of a memo, three integer scores and images. Like the extended return
     * request, it sends the id under the key parameters.
     */
    @Override
    public void comment_order(final long id, final String memo, final int score1,final int score2, final int score3, final List<String> imgs, final OnCommentOrderListener listener) {
        new Thread() {
            @Override
            public void run() {
                // Builds the imgs field with the same ## joining as request_order_return_ex, so
                // two images give a##b and none give an empty string.
                String base64 = "";
                for (int i = 0; i < imgs.size(); i++)
                {
                    if (i == 0)
                    {
                        base64 += imgs.get(0);
                    }
                    else
                    {
                        base64 += "##" + imgs.get(i);
                    }
                }
                ApiResultData ret = ApiUtil.fromPost(Config.SERVER_IP + "/order/comment_order",
                        "parameters=" + id + "&memo=" + ApiUtil.encodeString(memo) + "&score1=" + score1 + "&score2=" + score2  + "&score3=" + score3 + "&imgs=" + ApiUtil.encodeString(base64));
                if (!ret.success) {
                    if (listener != null) listener.comment_failed("网络出错");
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if (result.isRet()) {
                            listener.comment_success();
                        } else {
                            listener.comment_failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) listener.comment_failed("数据出错");
                    }
                }
            }
        }.start();
    }

    /**
     * Lists cloud orders from the user endpoint, and a pay_status of -1 leaves out the filter. For
     * example, -1 requests .../user/get_cloud_orders and 2 requests
     * .../user/get_cloud_orders?pay_status=2.
     */
    @Override
    public void get_cloud_orders(final int pay_status, final OnCloudOrdersListener listener) {
        new Thread() {
            @Override
            public void run() {
                String url = Config.SERVER_IP+"/user/get_cloud_orders";
                if (pay_status != -1) {
                    url += "?pay_status="+pay_status;
                }
                ApiResultData result = ApiUtil.fromGet(url);
                if (!result.success) {
                    // Passes on the transport layer's own error text, whereas the getOrders
                    // overloads report failure with no message.
                    if (listener != null) listener.failed(result.error);
                } else {
                    try {
                        // The list sits one level deeper than in the order endpoints, at
                        // info.list, so a response whose info is an array fails to parse here and
                        // reports the network-error text.
                        CloudOrderBean[] beans = JSONHelper.parseArray(result.json.getJSONObject("info").getJSONArray("list"), CloudOrderBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(beans));
                        if (listener != null) listener.success(beans);
                    } catch (Exception e) {
                        if (listener != null) listener.failed("网络出错");
                    }
                }
            }
        }.start();
    }

    /**
     * Lists orders with the same optional -1 filter as get_cloud_orders. The status is echoed back
     * in success(), so a listener that receives several concurrent results can tell which filter
     * each one belongs to.
     */
    @Override
    public void get_orders(final int pay_status, final OnOrdersListener listener) {
        new Thread(){
            @Override
            public void run() {
                String url = Config.SERVER_IP+"/order/get_orders";
                if (pay_status != -1) {
                    url += "?pay_status="+pay_status;
                }
                ApiResultData result = ApiUtil.fromGet(url);
                if (!result.success) {
                    if (listener != null) listener.failed(result.error);
                } else {
                    try {
                        OrderBean[] beans = JSONHelper.parseArray(result.json.getJSONArray("info"), OrderBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(beans));
                        if (listener != null) listener.success(pay_status, beans);
                    } catch (Exception e) {
                        if (listener != null) listener.failed("网络出错");
                    }
                }
            }
        }.start();
    }

    /**
     * Asks the shipping endpoint for the fee on the given item ids and address, with ids and
     * activity URL-encoded. The "info" field is read as an int and passed straight to success();
     * if it is missing or not numeric, the data-error text is reported.
     */
    @Override
    public void get_shipping_fee(String ids, long address_id, String activity, final OnGetShippingListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/shipping/get_shipping_fee?ids=" + ApiUtil.encodeString(ids) + "&address_id=" + address_id + "&activity=" + ApiUtil.encodeString(activity));
                if (!ret.success) {
                    if (listener != null) listener.failed("网络出错");
                } else {
                    try {
                        int free = ret.json.getInt("info");
                        if (listener != null) listener.success(free);
                    } catch (Exception e) {
                        if (listener != null) listener.failed("数据出错");
                    }
                }
            }
        }.start();
    }

    /**
     * Deletes an order by id and reports through del_success or del_failed, using the same
     * three-way mapping as cancel_order.
     */
    @Override
    public void del_order(final long id, final OnDeleteOrderListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP+"/order/del_order?id="+id);
                if (!ret.success) {
                    if (listener != null) listener.del_failed("网络出错");
                } else {
                    try {
                        ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
                        if (result.isRet()) {
                            listener.del_success();
                        } else {
                            listener.del_failed(result.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) listener.del_failed("数据出错");
                    }
                }
            }
        }.start();
    }

    /**
     * Creates an order for one item by GET. attr_ids and coupon_ids are appended without encoding.
     * activity is encoded and added only when TextUtils.isEmpty is false, so a null or empty
     * activity leaves the parameter out entirely.
     */
    @Override
    public void create_order(final int item_id, final String activity, final int item_count, final String attr_ids, final String coupon_ids,
                             final long address_id, final long life_coupon_id, final OnCreateOrderListener listener)
    {
        new Thread() {
            @Override
            public void run() {
                String url = Config.SERVER_IP+"/order/create_order?item_id="+item_id
                        +"&item_count="+item_count+"&attr_ids="+attr_ids+"&coupon_ids="
                        +coupon_ids+"&address_id="+address_id+"&life_coupon_id="+life_coupon_id;
                if (!TextUtils.isEmpty(activity)) {
                    url += "&activity="+ApiUtil.encodeString(activity);
                }
                ApiResultData result = ApiUtil.fromGet(url);
                if (!result.success) {
                    if (listener != null) {
                        try {
                            ResultBean ret = JSONHelper.parseObject(result.json, ResultBean.class);
                            if (listener != null) listener.failed(ret.getInfo());
                        } catch (Exception e) {
                            if (listener != null) listener.failed("未知错误");
                        }
                    }
                } else {
                    try {
                        // A successful transport is not enough here: the ResultBean ret flag must
                        // also be true before "info" is parsed as the new order. Otherwise the
                        // server's info message goes to failed().
                        ResultBean ret = JSONHelper.parseObject(result.json, ResultBean.class);
                        if (ret.isRet()) {
                            OrderBean order = JSONHelper.parseObject(result.json.getJSONObject("info"),OrderBean.class);
                            Log.i("xundaobao", JSONHelper.toJSON(order));
                            if (listener !=null ) listener.success(order);
                        } else {
                            listener.failed(ret.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) listener.failed("未知错误");
                    }
                }
            }
        }.start();
    }

    /**
     * Overload that also sends an optional memo, added after activity under the same non-empty
     * rule. A non-empty memo appears as an encoded &memo= suffix, an empty one adds nothing, and
     * this version does not log the created order.
     */
    @Override
    public void create_order(final int item_id, final String activity, final int item_count, final String attr_ids, final String coupon_ids,
                             final long address_id, final long life_coupon_id, final String memo, final OnCreateOrderListener listener) {
        new Thread() {
            @Override
            public void run() {
                String url = Config.SERVER_IP+"/order/create_order?item_id="+item_id
                        +"&item_count="+item_count+"&attr_ids="+attr_ids+"&coupon_ids="
                        +coupon_ids+"&address_id="+address_id+"&life_coupon_id="+life_coupon_id;
                if (!TextUtils.isEmpty(activity)) {
                    url += "&activity="+ApiUtil.encodeString(activity);
                }
                if (!TextUtils.isEmpty(memo)) {
                    url += "&memo="+ApiUtil.encodeString(memo);
                }
                ApiResultData result = ApiUtil.fromGet(url);
                if (!result.success) {
                    if (listener != null) {
                        try {
                            ResultBean ret = JSONHelper.parseObject(result.json, ResultBean.class);
                            if (listener != null) listener.failed(ret.getInfo());
                        } catch (Exception e) {
                            if (listener != null) listener.failed("未知错误");
                        }
                    }
                } else {
                    try {
                        ResultBean ret = JSONHelper.parseObject(result.json, ResultBean.class);
                        if (ret.isRet()) {
                            OrderBean order = JSONHelper.parseObject(result.json.getJSONObject("info"),OrderBean.class);
                            if (listener !=null ) listener.success(order);
                        } else {
                            listener.failed(ret.getInfo());
                        }
                    } catch (Exception e) {
                        if (listener != null) listener.failed("未知错误");
                    }
                }
            }
        }.start();
    }
}
