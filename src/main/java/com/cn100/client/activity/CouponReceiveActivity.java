/*
 * Shows the server's coupon-claim web page, with a share button in the action bar. A JavaScript
 * bridge lets the page call back into onShowCouponClick, which opens MyCouponActivity.
 */
package com.cn100.client.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.jsinterface.CouponWebPresenter;
import com.cn100.client.jsinterface.interfaces.ICouponWebView;
import com.cn100.client.util.Config;
import com.cn100.client.util.ShareUtil;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * 领券页面
 */
public class CouponReceiveActivity extends BaseActivity implements
        View.OnClickListener, ICouponWebView {

    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_receive);
        initActionBar();
        setTitle(R.string.title_receive_coupon);
        // The right action-bar icon becomes the share button, handled by onClick.
        mRightIv.setImageResource(R.mipmap.ic_share);
        mRightIv.setOnClickListener(this);
        webView = (CustomizeRefreshWebView) findViewById(R.id.receive_coupon_web_view);
        String url = Config.SERVER_IP + "/page?name=get_coupons";
        webView.loadWebUrl(url);
        //添加和JS中的JavaScriptInterface的交互
        webView.addJavascriptInterface(new CouponWebPresenter(this),
                "couponWebPresenter");
        // ShareUtil gets this activity as its context before any share is shown.
        ShareUtil.setContext(this);
    }

    @Override
    public void onClick(View v) {
        // Share title is the app name, a dash, then this page's title; the share points at the
        // same relative page as the loaded URL.
        String title = getString(com.lanmeria.mylibrary.R.string.app_name) + "-" + getString(R.string.title_receive_coupon);
        ShareUtil.showShare(this, title, "page?name=get_coupons", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed when the activity goes away.
        webView.destroy();
    }

    @Override
    public void onShowCouponClick() {
        // Posted to the UI thread so the activity starts there whatever thread the bridge call
        // arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("==onShowCouponClick==", "onShowCouponClick");
                startActivity(MyCouponActivity.class);
            }
        });
    }
}
