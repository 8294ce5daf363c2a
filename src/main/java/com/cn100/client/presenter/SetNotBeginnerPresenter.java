/*
 * Asks a UserModel built in the constructor to clear the user's beginner flag. It then hands the
 * result straight to the view given at construction: a plain success callback, or a failure
 * carrying the model's message.
 */
package com.cn100.client.presenter;

import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnSetNotBeginnerListener;
import com.cn100.client.view.ISetNotBeginnerView;

public class SetNotBeginnerPresenter {

    private ISetNotBeginnerView view;
    private IUserModel model;

    public SetNotBeginnerPresenter(ISetNotBeginnerView v) {
        this.view = v;
        model = new UserModel();
    }

    public void set_not_beginner(){
        model.set_not_beginner(new OnSetNotBeginnerListener() {
            @Override
            public void set_not_success() {
                view.set_not_success();
            }

            @Override
            public void set_not_failed(String msg) {
                view.set_not_failed(msg);
            }
        });
    }
}
