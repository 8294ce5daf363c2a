/*
 * Presenter for the order lifecycle: creating normal and recharge orders, marking one paid,
 * requesting returns, cancelling, confirming, commenting, listing and deleting, each delegated to
 * an OrderModel created in the constructor. Every method starts one model call, and its anonymous
 * listener forwards the outcome to the view, so nothing is returned to the caller. Order-producing
 * calls end in view.getOrder with a numeric code, and the return, cancel, confirm and comment
 * calls share view.success. Every failure except deletion's goes to view.failed with the model's
 * message; deletion has its own pair of view callbacks.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.OrderBean;
import com.cn100.client.model.IOrderModel;
import com.cn100.client.model.implement.OrderModel;
import com.cn100.client.model.listener.OnCancelOrderListener;
import com.cn100.client.model.listener.OnCommentOrderListener;
import com.cn100.client.model.listener.OnConfirmOrderCheckedListener;
import com.cn100.client.model.listener.OnCreateOrderListener;
import com.cn100.client.model.listener.OnCreateRechargeOrderListener;
import com.cn100.client.model.listener.OnDeleteOrderListener;
import com.cn100.client.model.listener.OnOrdersListener;
import com.cn100.client.model.listener.OnRequestOrderReturnListener;
import com.cn100.client.model.listener.OnUpdateOrderPayedListener;
import com.cn100.client.view.IOrderView;

import java.util.List;

public class CreateOrderPresenter {
    private Handler mHandler = new Handler();

    private IOrderModel model;

    private IOrderView view;

    public CreateOrderPresenter(IOrderView view){
        model = new OrderModel();
        this.view = view;
    }


    /**
     * A recharge order reports with code 0, the same code create_order uses, so the view cannot
     * tell the two apart by the code alone.
     */
    public void create_recharge_order(int price){
        model.create_recharge_order(price, new OnCreateRechargeOrderListener() {
            @Override
            public void success(OrderBean order) {
                view.getOrder(0, order);
            }

            @Override
            public void failed(String msg) {
                view.failed(msg);
            }
        });
    }

    /**
     * This overload has no memo and calls the model overload that takes the same arguments without
     * one.
     */
    public void create_order(int item_id, String apply_gifts,int item_count, String shop_id, String coupon_ids, long address_id,long life_coupon_id){
        model.create_order(item_id, apply_gifts, item_count, shop_id, coupon_ids, address_id,life_coupon_id, new OnCreateOrderListener() {
            @Override
            public void success(OrderBean order) {
                view.getOrder(0, order);
            }

            @Override
            public void failed(String msg) {
                view.failed(msg);
            }
        });
    }

    /**
     * Same as the previous overload plus memo, which goes to a separate model overload; the view
     * sees the result with code 0 in both cases.
     */
    public void create_order(int item_id, String apply_gifts,int item_count, String shop_id, String coupon_ids, long address_id,long life_coupon_id,String memo){
        model.create_order(item_id, apply_gifts, item_count, shop_id, coupon_ids, address_id,life_coupon_id, memo, new OnCreateOrderListener() {
            @Override
            public void success(OrderBean order) {
                view.getOrder(0, order);
            }

            @Override
            public void failed(String msg) {
                view.failed(msg);
            }
        });
    }

    /**
     * A paid update reports with code 1 instead of 0, so a view handling both creation and payment
     * can branch on it: create_order gives getOrder(0, order), and this gives getOrder(1, order).
     */
    public void update_order_payed(String key){
        model.update_order_payed(key, new OnUpdateOrderPayedListener() {
            @Override
            public void success(OrderBean order) {
                view.getOrder(1, order);
            }

            @Override
            public void failed(String msg) {
                view.failed(msg);
            }
        });
    }

    /**
     * The listener here uses return_success and return_failed, but the view receives the same
     * success and failed calls as cancel, confirm and comment.
     */
    public void request_order_return(long order_id, String reason, int flag, String customer_id){
        model.request_order_return(order_id, reason, flag, customer_id, new OnRequestOrderReturnListener() {
            @Override
            public void return_success() {
                view.success();
            }

            @Override
            public void return_failed(String msg) {
                view.failed(msg);
            }
        });
    }

    /**
     * Works like request_order_return but also sends params and offset to request_order_return_ex;
     * both methods use the same listener type.
     */
    public void request_order_return_ex(long order_id,String reason,int flag,String customer_id, List<String> params, float offset){
        model.request_order_return_ex(order_id, reason, flag, customer_id, params, offset, new OnRequestOrderReturnListener() {
            @Override
            public void return_success() {
                view.success();
            }

            @Override
            public void return_failed(String msg) {
                view.failed(msg);
            }
        });
    }

    public void cancel_order(long order_id,String customer_id){
        model.cancel_order(order_id, customer_id, new OnCancelOrderListener() {
            @Override
            public void cancel_success() {
                view.success();
            }

            @Override
            public void cancel_failed(String msg) {
                view.failed(msg);
            }
        });
    }

    public void confirm_order_checked(long order_id){
        model.confirm_order_checked(order_id, new OnConfirmOrderCheckedListener() {
            @Override
            public void confirm_success() {
                view.success();
            }

            @Override
            public void confirm_failed(String msg) {
                view.failed(msg);
            }
        });
    }

    public void comment_order(long order_id,String memo,int downtime,int quality,int speed,List<String> params){
        model.comment_order(order_id, memo, downtime, quality, speed,params, new OnCommentOrderListener() {
            @Override
            public void comment_success() {
                view.success();
            }

            @Override
            public void comment_failed(String msg) {
                view.failed(msg);
            }
        });
    }

    public void get_orders(int flag){
        // The flag the listener reports is forwarded to the view instead of this method's
        // argument, so the view receives whatever flag the model sends back.
        model.get_orders(flag, new OnOrdersListener() {
            @Override
            public void success(int flag,OrderBean[] orders) {
                view.getOrders(flag, orders);
            }

            @Override
            public void failed(String msg) {
                view.failed(msg);
            }
        });
    }

    public void del_order(long order_id){
        model.del_order(order_id, new OnDeleteOrderListener() {
            @Override
            public void del_success() {
                view.del_order_success();
            }

            @Override
            public void del_failed(String msg) {
                view.del_order_failed(msg);
            }
        });
    }
}
