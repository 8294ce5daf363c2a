/*
 * Loads banners through a BannerModel created in the constructor. get_banners passes its flag to
 * the model unchanged and sends either the BannerBean array to getBannerList or the failure
 * message to getBannerListFailedError.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.BannerBean;
import com.cn100.client.model.IBannerModel;
import com.cn100.client.model.implement.BannerModel;
import com.cn100.client.model.listener.OnGetBannersListener;
import com.cn100.client.view.IBannerListView;

public class GetBannersPresenter {
    private IBannerModel model;

    private IBannerListView view;

    private Handler mHandler = new Handler();

    public GetBannersPresenter(IBannerListView view){
        model = new BannerModel();
        this.view = view;
    }

    /**
     * The flag is interpreted by the model, not here; the view receives whichever list comes back.
     */
    public void get_banners(int flag){
        model.get_banners(flag, new OnGetBannersListener() {
            @Override
            public void success(BannerBean[] mBannerBeans) {
                view.getBannerList(mBannerBeans);
            }

            @Override
            public void failed(String msg) {
                view.getBannerListFailedError(msg);
            }
        });
    }
}
