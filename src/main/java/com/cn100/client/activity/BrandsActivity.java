/*
 * Shows one brand page in a refreshable web view. The title and the page id come from the
 * brandTitle and brandId extras, and the web view is destroyed with the activity.
 */
package com.cn100.client.activity;

import android.os.Bundle;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * 品牌页面
 */
public class BrandsActivity extends BaseActivity {
    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brands);
        initActionBar();
        setTitle(getIntent().getStringExtra("brandTitle"));

        webView = (CustomizeRefreshWebView) findViewById(R.id.brands_web_view);
        // When brandId is missing the id defaults to 0, so the request ends in "&id=0".
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=brand&id=" + getIntent().getLongExtra("brandId", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
