/*
 * Shows the reviews page of one commodity in a refreshable web view, with a header button that
 * opens a vertical drop-down menu. The commodity id comes from the launching intent and goes into
 * the page URL. The menu window is built on the first tap and is torn down, together with the web
 * view, when the activity is destroyed.
 */
package com.cn100.client.activity;

import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;
import com.cn100.client.window.VerticalMoreWindow;

/**
 * 商品评价
 */
public class CommodityEvaluateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 评价WebView
     */
    private CustomizeRefreshWebView webView;
    /**
     * 右上角更多下拉框
     */
    private VerticalMoreWindow moreWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_evaluate);

        // 头部
        initActionBar();
        setTitle(R.string.title_commodity_evaluate);
        mRightIv.setImageResource(R.mipmap.ic_vertical_more);
        mRightIv.setOnClickListener(this);

        // 获取商品ID，请求商品评价
        long commodityId = getIntent().getLongExtra("commodityId", 0);
        // 显示评价列表
        webView = (CustomizeRefreshWebView) findViewById(R.id.commodity_evaluate_web_view);
        // A missing commodityId extra falls back to 0, so the page is still requested, with id=0.
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=item_comments&id=" + commodityId);
    }

    @Override
    public void onClick(View v) {
        // Built on the first tap only and reused on later taps.
        if (moreWindow == null) moreWindow = new VerticalMoreWindow(this);
        // The negative y offset lifts the drop-down by half the action bar height, using integer
        // division; e.g. a bar of 97 px moves it up 48 px.
        moreWindow.showAsDropDown(mRightIv, 0, -actionBar.getHeight() / 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (moreWindow != null) {
            // A popup still on screen is dismissed before the reference is dropped, so no window
            // stays attached to the finishing activity.
            if (moreWindow.isShowing()) moreWindow.dismiss();
            moreWindow = null;
        }
        webView.destroy();
    }

}
