/*
 * Loads talent data and activates talents through a TalentModel, forwarding each outcome to the
 * view. get_talents passes the TalentBean array and the user's UserTalentBean array to get_success
 * together. active_talent reports through its own active_success and active_failed callbacks. This
 * keeps loading errors apart from activation errors in the view.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.TalentBean;
import com.cn100.client.bean.UserTalentBean;
import com.cn100.client.model.ITalentModel;
import com.cn100.client.model.implement.TalentModel;
import com.cn100.client.model.listener.OnActiveTalentListener;
import com.cn100.client.model.listener.OnGetTalentsListener;
import com.cn100.client.view.ITalentView;

public class TalentPresenter {

    private ITalentView view;
    private ITalentModel model;

    public TalentPresenter(ITalentView view) {
        this.view = view;
        model = new TalentModel();
    }

    public void get_talents(){
        model.get_talents(new OnGetTalentsListener() {
            @Override
            public void success(TalentBean[] talents, UserTalentBean[] user_talents) {
                view.get_success(talents,user_talents);
            }

            @Override
            public void failed(String msg) {
                view.get_failed(msg);
            }
        });
    }


    /**
     * The id goes to the model unchecked, so any validation of an empty or unknown id happens
     * there.
     */
    public void active_talent(String talent_id){
        model.active_talent(talent_id, new OnActiveTalentListener() {
            @Override
            public void success(String msg) {
                view.active_success(msg);
            }

            @Override
            public void failed(String msg) {
                view.active_failed(msg);
            }
        });
    }
}
