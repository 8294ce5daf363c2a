/*
 * Runs each login route through a UserModel: password, WeChat, QQ and mobile authcode. The
 * resulting UserBean goes to the view's toMainActivity together with a string naming the route.
 * Every failure, including failed verification code requests, goes to the same showFailedError.
 * getVerifyCode is the one call that yields a message instead of a user, delivered through
 * onVerifyCodeSuccess.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.UserBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetCheckPassWordListener;
import com.cn100.client.model.listener.OnLoginListener;
import com.cn100.client.view.IUserLoginView;

/**
 * 进行界面端的消息通信，传递登陆和验证码获取
 */
public class UserLoginPresenter {

    private IUserLoginView userLoginView;
    private IUserModel userModel;



    public UserLoginPresenter(IUserLoginView userLoginView) {
        this.userLoginView = userLoginView;
        userModel = new UserModel();

    }

    public void login(final String userName, String password){
        userModel.login(userName, password, new OnLoginListener() {
            @Override
            public void loginSuccess(final UserBean user) {
                // The second argument marks the login route. The view gets "loginbypassword" here,
                // "loginbywx" from both WeChat overloads and "loginbyqq" for QQ.
                userLoginView.toMainActivity(user,"loginbypassword");
            }

            @Override
            public void loginFailed(final String msg) {
                userLoginView.showFailedError(msg);
            }
        });
    }

    /**
     * The two WeChat overloads differ only in the uuid argument. Both report "loginbywx", so the
     * view cannot tell them apart.
     */
    public void login_wx(String openid,String nickname,String headimg){
        userModel.login_wx(openid,nickname,headimg, new OnLoginListener() {
            @Override
            public void loginSuccess(UserBean user) {
                userLoginView.toMainActivity(user,"loginbywx");
            }

            @Override
            public void loginFailed(String msg) {
                userLoginView.showFailedError(msg);
            }
        });
    }

    public void login_wx(String openid, String uuid, String nickname, String headimg){
        userModel.login_wx(openid,uuid,nickname, headimg,new OnLoginListener() {
            @Override
            public void loginSuccess(UserBean user) {
                userLoginView.toMainActivity(user,"loginbywx");
            }

            @Override
            public void loginFailed(String msg) {
                userLoginView.showFailedError(msg);
            }
        });
    }

    /**
     * province, city and sex are forwarded as given; the sex value is not checked here.
     */
    public void login_qq(String openid,String nickname,String headimg,String province,String city,int sex){
        userModel.login_qq(openid,nickname,headimg,province,city,sex, new OnLoginListener() {
            @Override
            public void loginSuccess(final UserBean user) {
                userLoginView.toMainActivity(user,"loginbyqq");
            }

            @Override
            public void loginFailed(final String msg) {
                userLoginView.showFailedError(msg);
            }
        });
    }

    public void login_mobile(String mobile,String authcode){
        userModel.login_mobile(mobile,authcode, new OnLoginListener() {
            @Override
            public void loginSuccess(UserBean user) {
               // Mobile login passes an empty tag, so a view branching on the tag finds none of
               // the named routes for it.
               userLoginView.toMainActivity(user,"");

            }

            @Override
            public void loginFailed(String msg) {
                userLoginView.showFailedError(msg);
            }
        });
    }


    /**
     * type is passed unchanged to the model's get_checkPassWord, which decides what each value
     * means.
     */
    public void getVerifyCode(int type, String mobile){
        userModel.get_checkPassWord(type, mobile, new OnGetCheckPassWordListener() {
            @Override
            public void success(String msg) {
                userLoginView.onVerifyCodeSuccess(msg);
            }

            @Override
            public void failed(String msg) {
                userLoginView.showFailedError(msg);
            }
        });
    }
}
