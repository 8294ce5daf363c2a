/*
 * Shows a category page in a refreshable web view, addressed by a category id and a sub-category
 * id taken from the extras. The web view is destroyed with the activity.
 */
package com.cn100.client.activity;

import android.os.Bundle;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * 分类页面; the page sets the title.
 */
public class CategoryActivity extends BaseActivity {
    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_bar);
        initActionBar();

        webView = (CustomizeRefreshWebView) findViewById(R.id.category_web_view);
        // Each id that is missing defaults to 0. For example, categoryId 5 with no subCategoryId
        // ends the URL in "&id=5&sub_id=0".
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=category&id=" + getIntent().getLongExtra("categoryId", 0)
                + "&sub_id=" + getIntent().getLongExtra("subCategoryId", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
