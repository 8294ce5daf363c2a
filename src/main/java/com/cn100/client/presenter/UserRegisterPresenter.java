/*
 * Checks the three registration fields from the view, then asks a UserModel to register and shows
 * the outcome. Validation stops at the first empty field. Only when all three are filled does it
 * show loading and start the request. Both model callbacks post to a Handler before touching the
 * view.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnRegisterListener;
import com.cn100.client.view.IUserRegisterView;

public class UserRegisterPresenter {
    private IUserRegisterView userRegisterView;
    private IUserModel userModel;

    /**
     * Handler() binds to the Looper of the thread that builds the presenter, so that thread must
     * have a Looper, and posted runnables run there.
     */
    private Handler mHandler = new Handler();

    public UserRegisterPresenter(IUserRegisterView registerView) {
        userModel = new UserModel();
        userRegisterView = registerView;
    }

    /**
     * Checks run in the order name, code (getPassword2), password, so only the first empty one is
     * reported. isEmpty does not trim, so a field of spaces passes. The getters must not return
     * null.
     */
    public void register() {
        if (userRegisterView.getUserName().isEmpty()) {
            userRegisterView.showFailedError("请输入账号");
        } else if (userRegisterView.getPassword2().isEmpty()) {
            userRegisterView.showFailedError("请输入验证码");
        } else if (userRegisterView.getPassword().isEmpty()) {
            userRegisterView.showFailedError("请输入密码");
        } else {
            userRegisterView.showLoading();
            // The model receives the password before the code, the reverse of the check order
            // above.
            userModel.register(userRegisterView.getUserName(),
                    userRegisterView.getPassword(),
                    userRegisterView.getPassword2(),
                    new OnRegisterListener() {
                        @Override
                        public void registerSuccess() {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Navigation happens before hideLoading in the same runnable.
                                    userRegisterView.toMainActivity();
                                    userRegisterView.hideLoading();
                                }
                            });
                        }

                        @Override
                        public void registerFailed(final String msg) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    userRegisterView.showFailedError(msg);
                                    userRegisterView.hideLoading();
                                }
                            });
                        }
                    });
        }
    }
}
