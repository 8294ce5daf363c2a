/*
 * Wraps the cart endpoints; each call starts its own thread, sends one GET and reports through a
 * listener. Listing and deleting return the cart as a CartBean array from "info". Adding,
 * subtracting and clearing read only the ResultBean ret flag. The three settle variants check ret
 * first and then turn "info" into OrderBean orders. The class keeps no fields, so two calls made
 * in a row run in parallel and their callbacks may arrive in either order.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.CartBean;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.bean.ResultBean;
import com.cn100.client.model.ICartModel;
import com.cn100.client.model.listener.OnCartAddListener;
import com.cn100.client.model.listener.OnCartClearListener;
import com.cn100.client.model.listener.OnCartDelListener;
import com.cn100.client.model.listener.OnCartListListener;
import com.cn100.client.model.listener.OnCartSettleListener;
import com.cn100.client.model.listener.OnCartSubListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

import org.json.JSONException;

public class CartModel implements ICartModel {

    /**
     * Reads the whole cart. Here failed takes no message, so a network error and a parse error
     * look the same to the caller.
     */
    @Override
    public void getCart(final OnCartListListener cartListListener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_cart");
                if(!result.success){//网络出错了
                    if(cartListListener != null)
                        cartListListener.failed();
                }else{
                    try {
                        CartBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"),
                                CartBean.class);
                        // Logs the parsed cart re-serialised to JSON, not the raw reply.
                        Log.i("xundaobao", JSONHelper.toJSON(items));
                        if (cartListListener != null)
                            cartListListener.success(items);
                    }catch(Exception e) {
                        if(cartListListener != null)
                            cartListListener.failed();
                    }
                }
            }
        }.start();
    }

    /**
     * Adds count units of item_id with the given attribute ids. Unlike memo in settle, attr_ids is
     * appended without ApiUtil.encodeString, so it must already be safe inside a query string.
     */
    @Override
    public void addToCart(final int item_id, final int count, final String attr_ids,final OnCartAddListener cartAddListener) {
        new Thread() {
            @Override
            public void run() {
                // count is sent as item_count; for example, item_id 12, count 2 and attr_ids "3"
                // give /user/add_cart?item_id=12&item_count=2&attr_ids=3 after the server address.
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/add_cart?item_id=" + item_id + "&item_count=" + count + "&attr_ids=" + attr_ids);
                if(!result.success){//网络出错了
                    if(cartAddListener != null)
                        cartAddListener.failed();
                }else{
                    try {
                        // The whole reply is parsed as a ResultBean; success means only that ret
                        // was true, and no cart data reaches the caller.
                        ResultBean ret = JSONHelper.parseObject(result.json,ResultBean.class);
                        Log.i("xundaobao",JSONHelper.toJSON(ret));
                        // With a null listener the reply is still parsed and logged; only the
                        // callback is skipped.
                        if(cartAddListener != null){
                            if(ret.isRet()){
                                cartAddListener.success();
                            }else{
                                cartAddListener.failed();
                            }
                        }
                    }catch(Exception e) {
                        if(cartAddListener != null)
                            cartAddListener.failed();
                    }
                }
            }
        }.start();
    }

    /**
     * Mirrors addToCart against sub_cart, with the same parameters and the same ret-flag handling;
     * the client does no bounds check on count.
     */
    @Override
    public void subFromCart(final int item_id, final int count, final String attr_ids, final OnCartSubListener cartSubListener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/sub_cart?item_id=" + item_id + "&item_count=" + count  + "&attr_ids=" + attr_ids);
                if(!result.success){//网络出错了
                    if(cartSubListener != null)
                        cartSubListener.failed();
                }else{
                    try {
                        ResultBean ret = JSONHelper.parseObject(result.json,ResultBean.class);
                        Log.i("xundaobao",JSONHelper.toJSON(ret));
                        if(cartSubListener != null){
                            if(ret.isRet()){
                                cartSubListener.success();
                            }else{
                                cartSubListener.failed();
                            }
                        }
                    }catch(Exception e) {
                        if(cartSubListener != null)
                            cartSubListener.failed();
                    }
                }
            }
        }.start();
    }

    /**
     * Removes the cart entries named by ids and, unlike add and sub, passes the cart found in the
     * reply's "info" array to success as CartBean objects.
     */
    @Override
    public void delFromCart(final String ids, final OnCartDelListener listener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/del_cart?ids=" + ids);
                if(!result.success){//网络出错了
                    if(listener != null)
                        listener.failed("网络错误");
                }else{
                    try {
                        CartBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"),
                                CartBean.class);
                        if (listener != null)
                            listener.success(items);
                    }catch(Exception e) {
                        // A parse failure passes an empty message here, while a request failure
                        // passes the network-error text.
                        if(listener != null)
                            listener.failed("");
                    }
                }
            }
        }.start();
    }

    /**
     * Empties the cart; as with add and sub, only the ret flag is read.
     */
    @Override
    public void clear(final OnCartClearListener cartClearListener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/clear_cart");
                if(!result.success){//网络出错了
                    if(cartClearListener != null)
                        cartClearListener.failed();
                }else{
                    try {
                        ResultBean ret = JSONHelper.parseObject(result.json,ResultBean.class);
                        Log.i("xundaobao",JSONHelper.toJSON(ret));
                        if(cartClearListener != null){
                            if(ret.isRet()){
                                cartClearListener.success();
                            }else{
                                cartClearListener.failed();
                            }
                        }
                    }catch(Exception e) {
                        if(cartClearListener != null)
                            cartClearListener.failed();
                    }
                }
            }
        }.start();
    }

    /**
     * Settles the selected cart entries into orders. A request failure forwards result.error from
     * ApiUtil, a false ret forwards the server's info text, and an exception while parsing gives
     * the unknown-error text.
     */
    @Override
    public void settle(final String ids,final String coupon_ids,final long address_id,final long life_coupon_id,final OnCartSettleListener cartSettleListener) {
        new Thread() {
            @Override
            public void run() {
                // ids and coupon_ids are joined into the query unencoded; address_id and
                // life_coupon_id are longs, so their text needs no encoding.
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/settle_cart?ids=" + ids  + "&coupon_ids=" + coupon_ids + "&address_id=" + address_id + "&life_coupon_id=" + life_coupon_id);
                if(!result.success){//网络出错了
                    if(cartSettleListener != null)
                        cartSettleListener.failed(result.error);
                }else{
                    try {
                        // The same reply is parsed twice: first as a ResultBean for the ret flag
                        // and message, then, only when ret is true, its "info" field as the order
                        // array.
                        ResultBean ret = JSONHelper.parseObject(result.json,ResultBean.class);
                        if(ret.isRet()){
                            OrderBean[] orderBeans = JSONHelper.parseArray(result.json.getJSONArray("info"),
                                    OrderBean.class);
                            Log.i("xundaobao",JSONHelper.toJSON(orderBeans));
                            if (cartSettleListener != null)
                            {
                                if(cartSettleListener != null){
                                    cartSettleListener.success(orderBeans);
                                }else{
                                    cartSettleListener.failed(ret.getInfo());
                                }
                            }
                        }else{
                            cartSettleListener.failed(ret.getInfo());
                        }
                    }catch(Exception e) {
                        if(cartSettleListener != null)
                            cartSettleListener.failed("未知错误");
                    }
                }
            }
        }.start();
    }

    /**
     * Same as the five-argument settle, with an added memo; memo is the only value passed through
     * ApiUtil.encodeString before it joins the query.
     */
    @Override
    public void settle(final String ids,final String coupon_ids,final long address_id,final long life_coupon_id,final String memo, final OnCartSettleListener cartSettleListener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/settle_cart?ids=" + ids  + "&coupon_ids=" + coupon_ids + "&address_id=" + address_id + "&life_coupon_id=" + life_coupon_id + "&memo=" + ApiUtil.encodeString(memo));
                if(!result.success){//网络出错了
                    if(cartSettleListener != null)
                        cartSettleListener.failed(result.error);
                }else{
                    try {
                        ResultBean ret = JSONHelper.parseObject(result.json,ResultBean.class);
                        if(ret.isRet()){
                            OrderBean[] orderBeans = JSONHelper.parseArray(result.json.getJSONArray("info"),
                                    OrderBean.class);
                            Log.i("xundaobao",JSONHelper.toJSON(orderBeans));
                            if (cartSettleListener != null)
                            {
                                if(cartSettleListener != null){
                                    cartSettleListener.success(orderBeans);
                                }else{
                                    cartSettleListener.failed(ret.getInfo());
                                }
                            }
                        }else{
                            cartSettleListener.failed(ret.getInfo());
                        }
                    }catch(Exception e) {
                        if(cartSettleListener != null)
                            cartSettleListener.failed("未知错误");
                    }
                }
            }
        }.start();
    }

    /**
     * Settles through settle_cart2, sending ids, the address and a single user_coupons string in
     * place of separate coupon and life-coupon ids. Result handling matches settle.
     */
    @Override
    public void settleCat(final String ids, final long address_id, final String user_coupons, final OnCartSettleListener cartSettleListener) {
        // Runs a Runnable on a plain Thread instead of subclassing Thread; either way the request
        // runs off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/settle_cart2?ids=" + ids +"&address_id=" + address_id + "&user_coupons=" + user_coupons);
                if(!result.success){//网络出错了
                    if(cartSettleListener != null)
                        cartSettleListener.failed(result.error);
                }else{
                    try {
                        ResultBean ret = JSONHelper.parseObject(result.json,ResultBean.class);
                        if(ret.isRet()){
                            OrderBean[] orderBeans = JSONHelper.parseArray(result.json.getJSONArray("info"),
                                    OrderBean.class);
                            Log.i("xundaobao",JSONHelper.toJSON(orderBeans));
                            if (cartSettleListener != null)
                            {
                                if(cartSettleListener != null){
                                    cartSettleListener.success(orderBeans);
                                }else{
                                    cartSettleListener.failed(ret.getInfo());
                                }
                            }
                        }else{
                            cartSettleListener.failed(ret.getInfo());
                        }
                    }catch (Exception e){
                        // Only this variant prints the stack trace; the listener still gets the
                        // generic unknown-error text.
                        e.printStackTrace();
                        if(cartSettleListener != null)
                            cartSettleListener.failed("未知错误");
                    }
                }
            }
        }).start();
    }

}
