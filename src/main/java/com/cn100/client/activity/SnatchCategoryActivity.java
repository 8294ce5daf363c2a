/*
 * Shows the flash-sale category page from the server in a refreshable web view. The share icon in
 * the bar shares that same page under the app and flash-sale titles. Unlike the entry screen, it
 * registers no JavaScript bridge. The web view is destroyed together with the activity.
 */
package com.cn100.client.activity;

import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.util.ShareUtil;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * 抢购分类
 */
public class SnatchCategoryActivity extends BaseActivity implements View.OnClickListener {


    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snatch_category);
        initActionBar();
        setTitle(R.string.title_snatch);
        mRightIv.setImageResource(R.mipmap.ic_share);
        mRightIv.setOnClickListener(this);
        webView = (CustomizeRefreshWebView) findViewById(R.id.snatch_category_web_view);
        // The page name here, activity_sub_index, is the same path passed to the share call below,
        // so the shared page and the loaded page match.
        webView.loadWebUrl(Config.SERVER_IP+"/page?name=activity_sub_index");

        ShareUtil.setContext(this);
    }
    @Override
    public void onClick(View v) {
        // Shares the relative page path with a title made of the app name, "-", and the flash-sale
        // title.
        String title = getString(com.lanmeria.mylibrary.R.string.app_name) +"-"+ getString(R.string.title_snatch);
        ShareUtil.showShare(this, title, "page?name=activity_sub_index", "");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the web view once the activity itself is destroyed.
        webView.destroy();
    }

}
