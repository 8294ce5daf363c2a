/*
 * Loads the pet list through a PetModel and passes the PetBean array to the view's getPets, or the
 * model's error string to showFailedError.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.PetBean;
import com.cn100.client.model.IPetModel;
import com.cn100.client.model.implement.PetModel;
import com.cn100.client.model.listener.OnGetPetsListener;
import com.cn100.client.view.IGetPetsView;

public class GetPetsPresenter {

    private IPetModel model ;
    private IGetPetsView view;
    private Handler mHandler = new Handler();

    public GetPetsPresenter(IGetPetsView view) {
        this.model = new PetModel();
        this.view = view;
    }
    /**
     * Takes no parameters; each call issues a fresh model request and keeps nothing between calls.
     */
    public void get_pets() {
        model.get_pets(new OnGetPetsListener() {
            @Override
            public void success(final PetBean[] pb) {
                view.getPets(pb);
            }

            @Override
            public void failed(String error) {
                view.showFailedError(error);
            }
        });
    }

}
