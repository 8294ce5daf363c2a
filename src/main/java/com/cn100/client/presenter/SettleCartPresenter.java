/*
 * Sends a cart settlement to a CartModel and passes the outcome to the view. On success the
 * OrderBean array goes to toMainActivity, and on failure the message goes to showFailedError. The
 * three entry points differ only in which model call they make and which arguments they pass. All
 * three handle the outcome the same way. The view and model are set once in the constructor, so
 * every settlement call goes through the same model instance.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.OrderBean;
import com.cn100.client.model.ICartModel;
import com.cn100.client.model.implement.CartModel;
import com.cn100.client.model.listener.OnCartSettleListener;
import com.cn100.client.view.ISettleCartView;

/**
 * 根据Cart列表，进行结算，生成一个或者几个订单
 */
public class SettleCartPresenter {

    private ISettleCartView cartView;
    private ICartModel cartModel;

    private Handler mHandler = new Handler();

    public SettleCartPresenter(ISettleCartView view) {
        this.cartView = view;
        cartModel = new CartModel();
    }

    /**
     * 将结算信息传回后台（传回的包括使用生活劵的信息）
     */
    public void settle(final String ids, final String coupon_ids, final long address_id, final long life_coupon_id){
        cartModel.settle(ids, coupon_ids, address_id, life_coupon_id, new OnCartSettleListener() {
            @Override
            public void success(final OrderBean[] orders) {
                cartView.toMainActivity(orders);
            }

            @Override
            public void failed(final String msg) {
                cartView.showFailedError(msg);
            }
        });
    }
    /**
     * Same as the four-argument settle, but it also forwards the extra mes string to the model's
     * matching overload, which decides what it means.
     */
    public void settle(final String ids, final String coupon_ids, final long address_id, final long life_coupon_id, String mes){
        cartModel.settle(ids, coupon_ids, address_id, life_coupon_id, mes, new OnCartSettleListener() {
            @Override
            public void success(OrderBean[] orders) {
                cartView.toMainActivity(orders);
            }

            @Override
            public void failed(String msg) {
                cartView.showFailedError(msg);
            }
        });
    }

    /**
     * Settles with one user_coupons string in place of separate coupon and life-coupon ids,
     * through the model's settleCat. The outcome is delivered to the view exactly as in settle.
     */
    public void settleCat(final String ids, final long address_id,final String user_coupons){
        cartModel.settleCat(ids, address_id, user_coupons,new OnCartSettleListener() {
            @Override
            public void success(final OrderBean[] orders) {
                cartView.toMainActivity(orders);
            }

            @Override
            public void failed(final String msg) {
                cartView.showFailedError(msg);
            }
        });
    }
}
