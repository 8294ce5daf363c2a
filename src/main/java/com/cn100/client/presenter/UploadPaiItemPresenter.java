/*
 * Performs three item operations through an ItemModel: uploading an item with gold and count,
 * downloading it by id, and exchanging it for delivery to an address. Every outcome goes to the
 * same two view methods, showSuccess and showFailedError. Each is paired with one of the three tag
 * constants, so the view must branch on the tag to know which operation finished.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.model.IItemModel;
import com.cn100.client.model.implement.ItemModel;
import com.cn100.client.model.listener.OnDownloadPaiItemListener;
import com.cn100.client.model.listener.OnExchangeItemListener;
import com.cn100.client.model.listener.OnUploadPaiItemListener;
import com.cn100.client.view.IUserView;

public class UploadPaiItemPresenter {

    private IUserView view;
    private IItemModel model;

    private Handler mHandler = new Handler();

    /**
     * Each method passes its own tag on both success and failure, so a view comparing tags should
     * use these constants.
     */
    public static final String UPLOAD_PAIITEM = "upload_paiitem";
    public static final String DOWNLOAD_PAIITEM = "download_paiitem";
    public static final String EXCHANGE_ITEM = "exchange_item";

    public UploadPaiItemPresenter(IUserView view) {
        this.view=view;
        model=new ItemModel();
    }

    /**
     * id, gold and count are sent to the model as given, with no range checks in this presenter.
     */
    public void upload_paiitem(long id,int gold,int count){
        model.upload_paiitem(id,gold,count, new OnUploadPaiItemListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg,UPLOAD_PAIITEM);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg,UPLOAD_PAIITEM);
            }
        });
    }

    /**
     * Only the item id is needed to download; the result is reported under the DOWNLOAD_PAIITEM
     * tag.
     */
    public void download_paiitem(long id){
        model.download_paiitem(id, new OnDownloadPaiItemListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg,DOWNLOAD_PAIITEM);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg,DOWNLOAD_PAIITEM);
            }
        });
    }

    /**
     * addressId picks the delivery address for the exchange and is not checked against the user's
     * addresses here.
     */
    public void exchange_item(long id,long addressId){
        model.exchange_item(id,addressId, new OnExchangeItemListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg,EXCHANGE_ITEM);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg,EXCHANGE_ITEM);
            }

        });
    }
}
