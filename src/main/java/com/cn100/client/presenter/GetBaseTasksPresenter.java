/*
 * Fetches the list of base tasks through a TaskModel built in the constructor. It relays the
 * BaseTaskBean array to the view's toMainActivity, or the failure message to showFailedError.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.BaseTaskBean;
import com.cn100.client.model.ITaskModel;
import com.cn100.client.model.implement.TaskModel;
import com.cn100.client.model.listener.OnGetBaskTasksListener;
import com.cn100.client.view.IGetBaseTasksView;

public class GetBaseTasksPresenter {

    private IGetBaseTasksView view;

    private ITaskModel model;

    private Handler mHandler = new Handler();

    /**
     * The argument is stored in the view field, and the model is created here, so each presenter
     * owns its own TaskModel.
     */
    public GetBaseTasksPresenter(IGetBaseTasksView getTasksView){
        this.view = getTasksView;
        model = new TaskModel();
    }

    public void get_basetasks(){
        model.get_basetasks(new OnGetBaskTasksListener() {
            @Override
            public void success(BaseTaskBean[] baseTaskBeans) {
                view.toMainActivity(baseTaskBeans);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
