/*
 * Shows the server's timed-offer web page, with an action-bar button that opens a drop-down "more"
 * popup. The popup is made on first use and dismissed on destroy.
 */
package com.cn100.client.activity;

import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;
import com.cn100.client.window.VerticalMoreWindow;

public class EverydaySecKillActivity extends BaseActivity implements View.OnClickListener {

    private CustomizeRefreshWebView webView;
    private VerticalMoreWindow moreWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_everyday_seckill);
        initActionBar();
        setTitle(R.string.title_everyday_sec_kill);
        mRightIv.setImageResource(R.mipmap.ic_vertical_more);
        mRightIv.setOnClickListener(this);
        webView = (CustomizeRefreshWebView) findViewById(R.id.sec_kill_web_view);
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=time_activity");
    }

    @Override
    public void onClick(View v) {
        // Made on the first tap and reused after that.
        if (moreWindow == null) {
            moreWindow = new VerticalMoreWindow(this);
        }
        // The negative y offset of half the action-bar height pulls the popup up so it overlaps
        // the bar below the icon.
        moreWindow.showAsDropDown(mRightIv, 0, -actionBar.getHeight() / 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a showing popup before the reference is dropped, so it is not left attached to
        // a finished activity.
        if (moreWindow != null) {
            if (moreWindow.isShowing()) {
                moreWindow.dismiss();
            }
            moreWindow = null;
        }
        webView.destroy();
    }
}
