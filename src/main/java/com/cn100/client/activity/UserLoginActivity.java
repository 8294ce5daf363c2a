/*
 * Drives sign-in by three routes: phone number plus SMS code, QQ through the Tencent SDK, and
 * WeChat through OAuth. Each route ends in a UserLoginPresenter call (login_mobile, login_qq or
 * login_wx) and stores a platform number in shared preferences: 1 for phone, 3 for QQ, 2 for
 * WeChat. The presenter replies through toMainActivity or showFailedError, and both switch to the
 * UI thread. QQ goes SDK login, then onComplete stores the token and openid, then the profile is
 * fetched and parsed on a new thread. WeChat waits for a WeChatUtil callback carrying a code, then
 * exchanges the code and reads the profile over HTTP on a background thread.
 */
package com.cn100.client.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.UserBean;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityLoginBinding;
import com.cn100.client.dialog.TipsDialog;
import com.cn100.client.presenter.UserLoginPresenter;
import com.cn100.client.util.AddressManager;
import com.cn100.client.util.CheckInfoUtill;
import com.cn100.client.util.Config;
import com.cn100.client.util.SharedPreferenceUtils;
import com.cn100.client.util.ToastKit;
import com.cn100.client.util.WeChatUtil;
import com.cn100.client.view.IGetWXOpenIdView;
import com.cn100.client.view.IUserLoginView;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 登陆界面
 */
public class UserLoginActivity extends BaseActivity implements IUserLoginView, IGetWXOpenIdView, IUiListener {

    /**
     * QQ SDK handle created in initQQ. Its session state decides whether qqlogin starts a login,
     * and it is logged out in onDestroy.
     */
    private Tencent mTencent;
    private ActivityLoginBinding mLoginBinding;
    /**
     * Created in a field initializer with this activity as its view, so it exists before onCreate
     * and any click handler can use it.
     */
    private UserLoginPresenter mUserLoginPresenter = new UserLoginPresenter(this);
    /**
     * Format string read from resources in onCreate. onTick fills it with the whole seconds
     * remaining.
     */
    private String verifyCodeFormat;
    private TextView mTv_getVerifyCode_Tv;
    /**
     * Sixty-second cooldown on the verification-code button. It is cancelled in onDestroy so it
     * cannot update views after the screen is gone.
     */
    private CountDownTimer mTimeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLoginBinding = DataBindingUtil.setContentView(UserLoginActivity.this, R.layout.activity_login);
        initActionBar();
        setTitle(R.string.login_bar_title);
        // Must come after the binding sets the content view, since findViewById finds nothing
        // before the layout exists.
        mTv_getVerifyCode_Tv=(TextView)findViewById(R.id.getVerifyCode_tv);
        // Must be read before the timer can tick, because onTick formats with it.
        verifyCodeFormat=getResources().getString(R.string.login_resend_time);
        initCountDown();
        initQQ();
    }

    private void initCountDown() {
        // Runs for 60000 ms and ticks every 1000 ms. Each tick disables the button and shows the
        // seconds left.
        mTimeCount=new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mTv_getVerifyCode_Tv.setEnabled(false);
                // Integer division truncates. For example, 45800 ms remaining displays as 45.
                String verifyCode =String.format(verifyCodeFormat, millisUntilFinished / 1000);
                mTv_getVerifyCode_Tv.setText(verifyCode);
            }

            @Override
            public void onFinish() {
                // Restores the button label and re-enables it so another code can be requested.
                mTv_getVerifyCode_Tv.setText("获取激活码");
                mTv_getVerifyCode_Tv.setEnabled(true);
            }
        };
    }

    private void initQQ() {
        // Config.QQAPPID identifies this app to the SDK. The instance is built from the
        // application context.
        mTencent = Tencent.createInstance(Config.QQAPPID, getApplicationContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the QQ login result to the SDK, which reports back to this activity's onComplete,
        // onError or onCancel.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    /**
     * With QQ missing, only a toast is shown. If the SDK already holds a valid session, nothing
     * happens: no login starts and no dialog is shown.
     */
    public void qqlogin() {
        if (!isQQClientAvailable(this)) {
            ToastKit.showLong(this, "请安装QQ!");
        } else {
            if (!mTencent.isSessionValid()) {
                // The "all" scope is passed straight to the SDK. The answer arrives through
                // onActivityResult and then this activity's listener methods.
                mTencent.login(this, "all", this);
                showLoadingDialog();
            }
        }
    }

    /**
     * Walks the installed packages looking for the QQ package name. Returns false when the list is
     * null or no entry matches.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onError(UiError e) {
        hideLoadingDialog();
        // Joins code, message and detail with colons. For example, code 100, message m and detail
        // d display as "100:m:d".
        ToastKit.showShort(this, e.errorCode + ":" + e.errorMessage + ":" + e.errorDetail);
    }

    @Override
    public void onCancel() {
        hideLoadingDialog();
    }

    @Override
    public void onComplete(Object response) {
        try {
            JSONObject obj = (JSONObject) response;
            String expires = obj.getString("expires_in");
            // The token and openid must be set on the SDK before UserInfo is built from getQQToken
            // below, since that token is what the profile request uses.
            mTencent.setAccessToken(obj.getString("access_token"), String.valueOf(expires));
            final String openId = obj.getString("openid");

            mTencent.setOpenId(openId);
            IUiListener userInfoListener = new IUiListener() {
                @Override
                public void onError(UiError error) {
                    hideLoadingDialog();
                    ToastKit.showLong(UserLoginActivity.this, error.errorMessage);
                }

                @Override
                public void onComplete(final Object result) {
                    // Parsing the profile and calling login_qq happen on a new thread. The
                    // presenter's reply still reaches the UI through the runOnUiThread wrappers in
                    // toMainActivity and showFailedError.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jo = (JSONObject) result;
                                int ret = jo.getInt("ret");
                                // Only a ret of 0 goes on to log in. Any other value does nothing
                                // further here.
                                if (ret == 0) {
                                    String nickname = jo.getString("nickname");
                                    String headimgurl = jo.getString("figureurl_qq_1");
                                    String province = jo.getString("province");
                                    String city = jo.getString("city");
                                    String str_sex = jo.getString("gender");
                                    // Sex defaults to 1 and becomes 0 only when gender is exactly
                                    // "男". Any other text, including an empty one, keeps 1.
                                    int sex = 1;
                                    if (str_sex.equals("男")) {
                                        sex = 0;
                                    }
                                    mUserLoginPresenter.login_qq(openId, nickname, headimgurl, province, city, sex);
                                    // Platform 3 and the openid are saved right after the login
                                    // request is issued, before the server replies.
                                    SharedPreferenceUtils.setPlatform(UserLoginActivity.this, 3);
                                    SharedPreferenceUtils.setOpenId(UserLoginActivity.this, openId);
                                }
                            } catch (Exception e) {
                                // Any parse or presenter failure shows the exception message and
                                // hides the loading dialog.
                                ToastKit.showLong(UserLoginActivity.this, e.getMessage());
                                hideLoadingDialog();
                            }
                        }
                    }.start();
                }

                @Override
                public void onCancel() {
                    hideLoadingDialog();
                }
            };
            // Built from the outer activity and the token set up above. The profile result goes to
            // userInfoListener.
            UserInfo userInfo = new UserInfo(this, mTencent.getQQToken());
            userInfo.getUserInfo(userInfoListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick and onFinish do not touch views after destruction.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        if (mTencent != null) {
            // Ends the QQ session whenever this screen is destroyed.
            mTencent.logout(this);
        }
    }

    /**
     * Shared click handler for the screen's buttons, dispatched on the view id.
     */
    public void onClickButton(View v) {
        switch (v.getId()) {
            case R.id.getVerifyCode_tv:
                if(TextUtils.isEmpty(getUserName())){
                    ToastKit.showLong(UserLoginActivity.this, "请输入手机号！");
                }else {
                    // Type 1 and the entered number go to the presenter, whose answer arrives
                    // through onVerifyCodeSuccess or showFailedError.
                    mUserLoginPresenter.getVerifyCode(1,getUserName());
                    // The countdown starts only when the view reports itself clickable. The code
                    // request above is sent either way.
                    if (mTv_getVerifyCode_Tv.isClickable()) {
                        mTimeCount.start();
                    }
                }
                break;
            case R.id.login_agreement_tv:
                startActivity(UserAgreementActivity.class);
                break;
            case R.id.login:
                // Rejects an empty number, an empty code, or a number that
                // CheckInfoUtill.isMobileNO refuses, all with one shared message.
                if (TextUtils.isEmpty(getUserName()) || TextUtils.isEmpty(getPassword()) || !CheckInfoUtill.isMobileNO(getUserName())) {
                    ToastKit.showLong(UserLoginActivity.this, "请输入手机号或者验证码！");
                } else {
                    // The agreement checkbox must be ticked before any login request is sent.
                    if(!mLoginBinding.loginCb.isChecked()){
                        ToastKit.showLong(UserLoginActivity.this, "请阅读并同意小吱用户协议");
                    }else {
                        mUserLoginPresenter.login_mobile(getUserName(), getPassword());
                        showLoadingDialog();
                        // Platform 1 marks phone login. As with the other routes, it is written
                        // before the presenter answers.
                        SharedPreferenceUtils.setPlatform(UserLoginActivity.this, 1);
                    }
                }
                break;
            case R.id.loginWeixin:
                weChatLogin();
                break;
            default:break;
        }
    }

    private String getUserName() {
        return mLoginBinding.userName.getText().toString();
    }

    private String getPassword() {
        return mLoginBinding.password.getText().toString();
    }

    private void weChatLogin() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, false);
        // 将应用的appId注册到微信
        api.registerApp(Config.WX_APPID);
        // Registration happens before this check. If the app is missing, a toast is shown and no
        // listener or request is set up.
        if (!api.isWXAppInstalled()) {
            ToastKit.showLong(UserLoginActivity.this, "尊敬的用户你好，您手机上未检测到微信，请去安卓应用市场下载安装微信！");
        } else {
            showLoadingDialog();
            // The listener is installed before sendReq so the authorization code, delivered later
            // through WeChatUtil, reaches this screen.
            WeChatUtil.getInstance().setOnWeChatListener(new WeChatUtil.WeChatListener() {
                @Override
                public void onLogin(String code, String error_msg) {
                    // The message is toasted whether or not a code came back.
                    ToastKit.showLong(UserLoginActivity.this, error_msg);
                    // A non-empty code moves on to token exchange. Otherwise only the dialog is
                    // hidden.
                    if (!TextUtils.isEmpty(code)) {
                        sendWeChatCode(code);
                    } else {
                        hideLoadingDialog();
                    }
                }
            });
            SendAuth.Req req = new SendAuth.Req();
            //授权读取用户信息
            req.scope = "snsapi_userinfo";
            //向微信发送请求
            api.sendReq(req);

        }
    }

    /**
     * Exchanges the authorization code on a new thread, since network I/O is not allowed on the
     * main thread. The access_token, openid and unionid from the reply feed the three-argument
     * getWeChatUerInfo on that same thread.
     */
    private void sendWeChatCode(final String code) {
        new Thread() {
            @Override
            public void run() {
                HttpGet httpGet = new HttpGet("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + Config.WX_APPID + "&secret="
                        + Config.WX_SECRET + "&code=" + code + "&grant_type=authorization_code");
                HttpClient httpClient = new DefaultHttpClient();
                try {
                    HttpResponse httpResponse = httpClient.execute(httpGet);
                    HttpEntity entity = httpResponse.getEntity();
                    String strResult = EntityUtils.toString(entity, "UTF-8");
                    JSONObject jsonObject = new JSONObject(strResult);
                    // JSONObject.get throws when a key is absent, and each cast fails if the value
                    // is not a string. Both cases land in the catch below.
                    getWeChatUerInfo((String) jsonObject.get("access_token"), (String) jsonObject.get("openid"),(String) jsonObject.get("unionid"));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Switches to the UI thread to hide the dialog and show a retry message.
                    onWeChatLoginFailed();
                } finally {
                    // Runs even when parsing fails, releasing this client's connections. The
                    // profile request below uses its own client.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }.start();
    }

    private void onWeChatLoginFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                ToastKit.showLong(UserLoginActivity.this, "微信登录失败，请重试！");
            }
        });
    }
    /**
     * Same profile request as the three-argument overload, but without unionid. Failures here are
     * only printed.
     */
    private void getWeChatUerInfo(final String accessToken, final String openId) {
        HttpGet httpGet = new HttpGet("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId);
        HttpClient httpClient = new DefaultHttpClient();
        HttpResponse httpResponse;
        try {
            httpResponse = httpClient.execute(httpGet);
            HttpEntity entity = httpResponse.getEntity();
            String strResult = EntityUtils.toString(entity, "UTF-8");
            JSONObject jsonObject = new JSONObject(strResult);
            Log.e("==jsonObject==", (String) jsonObject.get("nickname"));
            mUserLoginPresenter.login_wx(openId, (String) jsonObject.get("nickname"), (String) jsonObject.get("headimgurl"));
            SharedPreferenceUtils.setPlatform(this, 2);
            SharedPreferenceUtils.setOpenId(UserLoginActivity.this, openId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fetches the WeChat profile with the token and openid, calls login_wx with openid, unionid,
     * nickname and avatar URL, then stores platform 2, openid and unionid. It runs on the caller's
     * thread, which is the worker started by sendWeChatCode.
     */
    private void getWeChatUerInfo(final String accessToken,final String openId,final String uuid) {
        HttpGet httpGet = new HttpGet("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId);
        HttpClient httpClient = new DefaultHttpClient();
        HttpResponse httpResponse;
        try {
            httpResponse = httpClient.execute(httpGet);
            HttpEntity entity = httpResponse.getEntity();
            String strResult = EntityUtils.toString(entity, "UTF-8");
            JSONObject jsonObject = new JSONObject(strResult);
            Log.e("==jsonObject==", (String) jsonObject.get("nickname"));
            mUserLoginPresenter.login_wx(openId,uuid, (String) jsonObject.get("nickname"), (String) jsonObject.get("headimgurl"));
            Log.e("==login_wx==","uuid:"+uuid);
            SharedPreferenceUtils.setPlatform(this, 2);
            SharedPreferenceUtils.setOpenId(UserLoginActivity.this, openId);
            SharedPreferenceUtils.setUUID(UserLoginActivity.this, uuid);
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the two-argument overload, a failure here also hides the dialog and shows a
            // toast.
            onWeChatLoginFailed();
        }
    }

    @Override
    public void toMainActivity(final UserBean user, String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //登陆成功
                UserCache.user = user;
                // When toHome is absent or false, this screen just finishes and returns to
                // whatever started it.
                boolean toHome = getIntent().getBooleanExtra("toHome", false);
                // UserCache.user is assigned above, before the address load starts.
                AddressManager.getInstance().loadAddress();
                hideLoadingDialog();
                SharedPreferenceUtils.setUser(UserLoginActivity.this, user);

                // The cookie is saved only if the login left a non-empty value in
                // UserCache.cookieValue.
                if (!TextUtils.isEmpty(UserCache.cookieValue)) {
                    SharedPreferenceUtils.setCookie(UserLoginActivity.this, UserCache.cookieValue);
                }

                // Push must be resumed if it was stopped; the alias below then ties the device to
                // this user.
                if (JPushInterface.isPushStopped(UserLoginActivity.this)) {
                    JPushInterface.resumePush(UserLoginActivity.this);
                }

                // The alias is the user id as text. For example, id 42 gives "42".
                JPushInterface.setAlias(UserLoginActivity.this, String.valueOf(user.getId()), null);
                if (toHome) {
                    Intent intent = new Intent(UserLoginActivity.this, MainActivity.class);
                    // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking
                    // a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    @Override
    public void showFailedError(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Failures appear in a tips dialog whose single neutral button only dismisses it.
                // The loading dialog is hidden after it is shown.
                final TipsDialog tipsDialog = new TipsDialog(UserLoginActivity.this);
                Log.e("==showFailedError==", msg);
                tipsDialog.init(msg);
                tipsDialog.setNeutralButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipsDialog.dismiss();
                    }
                });
                tipsDialog.show();
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void onVerifyCodeSuccess(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The msg argument is not displayed; a fixed text says the code was sent.
                ToastKit.showLong(UserLoginActivity.this, "激活码已发送到手机！");
            }
        });
    }
}
