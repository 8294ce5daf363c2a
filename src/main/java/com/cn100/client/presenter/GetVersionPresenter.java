/*
 * Asks the user model for version information and passes the VersionBean to version_success or the
 * failure text to version_failed. The presenter does no comparison with the installed version, so
 * any update decision is left to the view.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.VersionBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetVersionListener;
import com.cn100.client.view.IGetVersionView;

public class GetVersionPresenter {
    private IGetVersionView view;

    private Handler mHandler = new Handler();
    private IUserModel model;

    public GetVersionPresenter(IGetVersionView view){
        this.view = view;
        model = new UserModel();
    }

    public void get_version(){

        // Each call issues a fresh request; nothing is cached between calls.
        model.get_version(new OnGetVersionListener() {

            @Override
            public void success(VersionBean version) {
                view.version_success(version);
            }

            @Override
            public void failed(String msg) {
                view.version_failed(msg);
            }
        });
    }
}
