/*
 * Shows one album activity page in a refreshable web view. The title and the page id come from the
 * albumActTitle and albumActId extras, and the web view is destroyed with the activity.
 */
package com.cn100.client.activity;

import android.os.Bundle;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * 专辑活动页面
 */
public class AlbumsActActivity extends BaseActivity {
    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albums_act);
        initActionBar();
        setTitle(getIntent().getStringExtra("albumActTitle"));

        webView = (CustomizeRefreshWebView) findViewById(R.id.albums_act_web_view);
        // When albumActId is missing the id defaults to 0, so the request ends in "&id=0".
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=album&id=" + getIntent().getLongExtra("albumActId", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
