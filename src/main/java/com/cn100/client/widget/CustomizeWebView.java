/*
 * Hosts server pages with JavaScript on and binds a CommonPresenter as "commonPresenter", handing
 * it this view as its ICommon. Every load goes through the overridden loadUrl, which first writes
 * the current ApiUtil session id into the cookie store for Config.SERVER_IP. The ICommon handlers
 * set titles, show or hide a loading dialog, show warnings and toasts, and start native activities
 * with ids in extras. A login request stores the page's return address and notifies the
 * OnWebListener; after login, sendLoginResult loads that address again.
 */
package com.cn100.client.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cn100.client.activity.AlbumsActActivity;
import com.cn100.client.activity.CommodityInfoActivity;
import com.cn100.client.activity.CommodityInfoSnatchActivity;
import com.cn100.client.activity.CouponReceiveActivity;
import com.cn100.client.activity.EverydaySecKillActivity;
import com.cn100.client.activity.GrabDayActivity;
import com.cn100.client.activity.GrabWeekActivity;
import com.cn100.client.activity.SnatchActivity;
import com.cn100.client.activity.XiaoZiActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.dialog.TipsDialog;
import com.cn100.client.jsinterface.CommonPresenter;
import com.cn100.client.jsinterface.interfaces.ICommon;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.ToastKit;

/**
 * WebView for the server's pages. It shares the app's session cookie with the pages and answers
 * the calls every page may make through the "commonPresenter" object.
 */
public class CustomizeWebView extends WebView implements ICommon {

    public interface OnWebListener {
        void onLogin();
    }

    /**
     * Told when a page asks for login. It may be null, in which case onLogin only stores the
     * address.
     */
    private OnWebListener webListener;
    /**
     * Address the page gave with its login request; loaded again once the user has logged in.
     */
    private String loginReturnUrl;
    /**
     * Created on the first onShowLoading and reused for every later show and hide.
     */
    private Dialog loadingDialog;

    public CustomizeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public CustomizeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Links open in this view, not in a browser.
        setWebViewClient(new WebViewClient());
        addJavascriptInterface(new CommonPresenter(this), "commonPresenter");
    }

    public void setWebListener(OnWebListener webListener) {
        this.webListener = webListener;
    }

    /**
     * Loads a server page with the app's session.
     */
    public void loadWebUrl(String url) {
        // Same as loadUrl; the cookie step happens in the override below.
        loadUrl(url);
    }

    /**
     * Every page goes out with the app's session.
     */
    @Override
    public void loadUrl(String url) {
        // The cookie must be set before super.loadUrl so that the request itself carries it.
        setSessionCookie();
        super.loadUrl(url);
    }

    /**
     * Tells the page that the user has logged in.
     */
    public void sendLoginResult() {
        // Does nothing when no page has requested login, so a stray call loads nothing.
        if (!TextUtils.isEmpty(loginReturnUrl)) {
            loadWebUrl(loginReturnUrl);
        }
    }

    private void setSessionCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies are switched on, then the whole ApiUtil.sessionId string is written as the
        // cookie text for Config.SERVER_IP.
        cookieManager.setAcceptCookie(true);
        // An empty SID after logout replaces the old session's cookie.
        cookieManager.setCookie(Config.SERVER_IP, TextUtils.isEmpty(ApiUtil.sessionId) ? "SID=" : ApiUtil.sessionId);
    }

    private void open(Intent intent) {
        getContext().startActivity(intent);
    }

    private Intent intentOf(Class<?> cls) {
        return new Intent(getContext(), cls);
    }

    @Override
    public void onSetTitle(String title) {
        // The title of BaseActivity's bar, or else the activity's own title.
        View titleTv = ((Activity) getContext()).findViewById(R.id.top_back_title_tv);
        // Uses the bar's TextView when the layout has one with that id; any other view type, or no
        // view, falls back to the activity's setTitle.
        if (titleTv instanceof TextView) {
            ((TextView) titleTv).setText(title);
        } else {
            ((Activity) getContext()).setTitle(title);
        }
    }

    @Override
    public void onLogin(String returnUrl) {
        // Stored even without a listener, so a later sendLoginResult can still load it.
        loginReturnUrl = returnUrl;
        if (webListener != null) {
            webListener.onLogin();
        }
    }

    @Override
    public void onShowLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
            loadingDialog.setContentView(R.layout.dialog_new_loading);
        }
        // Skips show when the dialog is already visible, so repeated requests leave one dialog on
        // screen.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onHideLoading() {
        // Does nothing when no loading dialog was ever created or when it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onShowWarning(String message) {
        // A new dialog is made on each call, so two warnings produce two dialogs; its only button
        // closes it.
        final TipsDialog tipsDialog = new TipsDialog(getContext());
        tipsDialog.init(message);
        tipsDialog.setNeutralButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
            }
        });
        tipsDialog.show();
    }

    @Override
    public void onShowToast(String message) {
        ToastKit.showShort(getContext(), message);
    }

    @Override
    public void onCommodityInfo(long id, String extra) {
        // These extra keys must match what the target activity reads; the snatch item below reuses
        // the commodityId and fromSource keys.
        Intent intent = intentOf(CommodityInfoActivity.class);
        intent.putExtra("commodityId", id);
        intent.putExtra("fromSource", extra);
        open(intent);
    }

    @Override
    public void onAlbum(long id, String extra) {
        Intent intent = intentOf(AlbumsActActivity.class);
        intent.putExtra("albumActId", id);
        intent.putExtra("albumActTitle", extra);
        open(intent);
    }

    @Override
    public void onReceiveCoupon() {
        open(intentOf(CouponReceiveActivity.class));
    }

    @Override
    public void onSecKill() {
        open(intentOf(EverydaySecKillActivity.class));
    }

    @Override
    public void onSnatch() {
        open(intentOf(SnatchActivity.class));
    }

    @Override
    public void onWeekGrab(long id) {
        // Week and day grabs both pass the category id under catId.
        open(intentOf(GrabWeekActivity.class).putExtra("catId", id));
    }

    @Override
    public void onDayGrab(long id) {
        open(intentOf(GrabDayActivity.class).putExtra("catId", id));
    }

    @Override
    public void onGrabCommodityInfo(long grabId, long id, String extra) {
        // grabId goes under activityId and the commodity id under commodityId.
        Intent intent = intentOf(CommodityInfoSnatchActivity.class);
        intent.putExtra("commodityId", id);
        intent.putExtra("activityId", grabId);
        intent.putExtra("fromSource", extra);
        open(intent);
    }

    @Override
    public void onXiaoZiLife(long id) {
        open(intentOf(XiaoZiActivity.class).putExtra("id", id));
    }
}
