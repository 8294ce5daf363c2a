/*
 * Shows shipping information for one order in a refreshable web view, with a "more" popup opened
 * from the inherited right icon in the action bar. The order id comes from the launching Intent.
 * The popup is created on the first tap and reused afterwards, and onDestroy dismisses it and
 * destroys the web view.
 */
package com.cn100.client.activity;

import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;
import com.cn100.client.window.VerticalMoreWindow;

public class LogisticsInfoActivity extends BaseActivity implements View.OnClickListener{
    private CustomizeRefreshWebView webView;
    private VerticalMoreWindow moreWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_info);
        initActionBar();
        setTitle(R.string.logistics_info_title);
        mRightIv.setImageResource(R.mipmap.ic_vertical_more);
        mRightIv.setOnClickListener(this);
        webView = (CustomizeRefreshWebView) findViewById(R.id.logistics_info_web_view);
        // A missing "orderId" extra falls back to 0, and the page is still requested with
        // order_id=0.
        long orderId = getIntent().getLongExtra("orderId", 0L);
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=shipper_info&order_id=" + orderId);
    }

    @Override
    public void onClick(View v) {
        if(moreWindow == null) {
            moreWindow = new VerticalMoreWindow(this);
        }
        // The negative y offset lifts the popup by half the action bar height; for example, a 112
        // px bar gives an offset of -56.
        moreWindow.showAsDropDown(mRightIv, 0, -actionBar.getHeight()/2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing so it does not outlive its activity.
        if(moreWindow != null) {
            if(moreWindow.isShowing()) {
                moreWindow.dismiss();
            }
            moreWindow = null;
        }
        webView.destroy();
    }
}
