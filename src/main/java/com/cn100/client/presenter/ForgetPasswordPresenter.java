/*
 * Handles the password-reset screen. get_checkPassword asks a UserModel to send a verification
 * code for a mobile number, and certian_password submits that number with two password entries.
 * Outcomes become toast messages on the view, and only a successful reset also moves the view
 * onward.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnCertianPassWordListener;
import com.cn100.client.model.listener.OnGetCheckPassWordListener;
import com.cn100.client.view.IForgetPasswordView;

public class ForgetPasswordPresenter {

    private IForgetPasswordView view;

    private IUserModel model;

    private Handler mHandler = new Handler();

    public ForgetPasswordPresenter(IForgetPasswordView view){
        this.view = view;
        model = new UserModel();
    }

    public void certian_password(String mobile,String pwd1,String pwd2){
        model.certian_password(mobile, pwd1, pwd2, new OnCertianPassWordListener() {
            @Override
            public void success(String result) {
                view.showToast("修改密码成功！");
                // On success a fixed toast is shown first, and then toMainActivity is called with
                // null, so the view must accept a null argument here.
                view.toMainActivity(null);
            }

            @Override
            public void failed(String msg) {
                view.showToast(msg);
            }
        });
    }

    public void get_checkPassword(int type,String mobile){
        model.get_checkPassWord(type, mobile, new OnGetCheckPassWordListener() {
            @Override
            public void success(String result) {
                view.showToast("发送验证码成功");
            }

            @Override
            public void failed(String msg) {
                view.showToast("发送验证码失败");
            }
        });
    }
}
