/*
 * Presenter that turns cart edits from a screen into calls on a cart model and routes each model
 * callback back to the view. The constructor stores the given view and creates its own CartModel,
 * so each instance talks to a model of its own. Each public method starts one request and returns
 * at once, and the outcome arrives later through an anonymous listener. Add and subtract failures
 * share one view method, while delete and clear failures share another.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.CartBean;
import com.cn100.client.model.ICartModel;
import com.cn100.client.model.implement.CartModel;
import com.cn100.client.model.listener.OnCartAddListener;
import com.cn100.client.model.listener.OnCartClearListener;
import com.cn100.client.model.listener.OnCartDelListener;
import com.cn100.client.model.listener.OnCartSubListener;
import com.cn100.client.view.IAddOrSubCartView;

public class AddOrSubCartPresenter {

    private IAddOrSubCartView cartView;

    private ICartModel cartModel;


    public AddOrSubCartPresenter(IAddOrSubCartView cartView){
        this.cartView = cartView;
        cartModel = new CartModel();
    }


    /**
     * Asks the model to add item_count units of item_id for shop_id; the result reaches the view
     * only through the listener, so a caller cannot read it from the return.
     */
    public void add(int item_id,int item_count, String shop_id){
        cartModel.addToCart(item_id, item_count, shop_id, new OnCartAddListener() {
            @Override
            public void success() {
                cartView.onAddSuccess();
            }

            @Override
            public void failed() {
                cartView.addOrSubAmountFailed();
            }
        });
    }

    /**
     * 根据购物车ID删除购物车项.
     * @param ids 购物车ID
     */
    public void del(String ids){
        cartModel.delFromCart(ids, new OnCartDelListener() {
            @Override
            public void success(CartBean[] carts) {
                cartView.onDelSuccess(carts);
            }

            @Override
            public void failed(String msg) {
                // The model's failure message is dropped here; the view is told only that the
                // operation failed.
                cartView.showFailedError();
            }
        });
    }

    public void sub(int item_id,int item_count, String shop_id){
        cartModel.subFromCart(item_id, item_count, shop_id, new OnCartSubListener() {
            @Override
            public void success() {
                cartView.onSubSuccess();
            }

            @Override
            public void failed() {
                cartView.addOrSubAmountFailed();
            }
        });
    }

    public void clear(){
        cartModel.clear(new OnCartClearListener() {
            @Override
            public void success() {
                cartView.onClearSuccess();
            }

            @Override
            public void failed() {
                cartView.showFailedError();
            }
        });
    }

}
