/*
 * Loads the current cart through a CartModel created in the constructor. It gives the CartBean
 * array to the view's toMainActivity, or calls showFailedError when loading fails.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.CartBean;
import com.cn100.client.model.ICartModel;
import com.cn100.client.model.implement.CartModel;
import com.cn100.client.model.listener.OnCartListListener;
import com.cn100.client.view.IGetCartView;

public class GetCartPresenter {

    private IGetCartView getCartView;

    private ICartModel cartModel;

    private Handler mHandler = new Handler();

    public GetCartPresenter(IGetCartView getCartView){
        this.getCartView = getCartView;
        cartModel = new CartModel();
    }

    public void list(){
        cartModel.getCart(new OnCartListListener() {
            @Override
            public void success(CartBean[] mCartBeans) {
                getCartView.toMainActivity(mCartBeans);
            }

            // The failure callback carries no message, so the view can only show a generic error.
            @Override
            public void failed() {
                getCartView.showFailedError();
            }
        });
    }
}
