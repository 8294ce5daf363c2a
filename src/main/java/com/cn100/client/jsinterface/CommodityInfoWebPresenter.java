/*
 * Links a product-detail web page to ICommodityInfoWebView. Four JavaScript-callable methods pass
 * share text, evaluation and customer-service ids, and a buy-now amount with JSON directly to the
 * view on the bridge thread. get_item_detail is not exposed to JavaScript; native code calls it to
 * fetch an ItemBean through a new ItemModel, and the view receives it on success.
 */
package com.cn100.client.jsinterface;

import android.webkit.JavascriptInterface;

import com.cn100.client.bean.ItemBean;
import com.cn100.client.jsinterface.interfaces.ICommodityInfoWebView;
import com.cn100.client.model.implement.ItemModel;
import com.cn100.client.model.listener.OnItemDetailListener;

public class CommodityInfoWebPresenter {

    private ICommodityInfoWebView view;

    public CommodityInfoWebPresenter(ICommodityInfoWebView view) {
        this.view = view;
    }

    public void get_item_detail(int item_id) {
        ItemModel model = new ItemModel();
        // The anonymous listener captures view, so the result goes to the view this presenter was
        // built with.
        model.get_item_detail(item_id, new OnItemDetailListener() {
            @Override
            public void success(ItemBean itemBean) {
                view.onItemDetail(itemBean);
            }

            @Override
            public void failed() {

            }
        });
    }

    @JavascriptInterface
    public void share(String title, String subtitle, String image) {
        view.onShare(title, subtitle, image);
    }

    @JavascriptInterface
    public void readEvaluation(long id) {
        view.onReadEvaluation(id);
    }

    @JavascriptInterface
    public void customerService(long id) {
        view.onCustomerService(id);
    }

    /**
     * json reaches the view as raw text; this class neither parses nor checks it.
     */
    @JavascriptInterface
    public void buyNow(int amount, String json) {
        view.onBuyNow(amount, json);
    }

}
