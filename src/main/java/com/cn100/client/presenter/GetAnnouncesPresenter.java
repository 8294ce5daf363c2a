/*
 * Fetches the announcement list through an AnnounceModel created in the constructor. get_announces
 * takes no arguments and forwards either the AnnounceBean array to getAnnounceList or the failure
 * message to getAnnounceFailedError.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.AnnounceBean;
import com.cn100.client.model.IAnnounceModel;
import com.cn100.client.model.implement.AnnounceModel;
import com.cn100.client.model.listener.OnGetAnnouncesListener;
import com.cn100.client.view.IAnnounceListView;

public class GetAnnouncesPresenter {

    private IAnnounceModel model;

    private IAnnounceListView view;

    private Handler mHandler = new Handler();

    public GetAnnouncesPresenter(IAnnounceListView view){
        model = new AnnounceModel();
        this.view = view;
    }

    /**
     * Nothing is cached here; each call passes a new listener to the model, so a refresh is just
     * another call.
     */
    public void get_announces(){
        model.get_announces(new OnGetAnnouncesListener() {
            @Override
            public void success(AnnounceBean[] announces) {
                view.getAnnounceList(announces);
            }

            @Override
            public void failed(String msg) {
                view.getAnnounceFailedError(msg);
            }
        });
    }
}
