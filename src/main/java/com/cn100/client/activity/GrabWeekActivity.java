/*
 * Shows the server's weekly activity page for one category in a refreshable web view and destroys
 * the view when the activity is destroyed.
 */
package com.cn100.client.activity;

import android.os.Bundle;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

public class GrabWeekActivity extends BaseActivity {

    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_week);
        initActionBar();
        setTitle(R.string.title_week_snatch);
        webView = (CustomizeRefreshWebView) findViewById(R.id.week_grab_web_view);
        // Category defaults to 1 when the extra is missing; e.g. catId 3 loads
        // "/page?name=week_activity&cat=3".
        long catId = getIntent().getLongExtra("catId", 1);
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=week_activity&cat=" + catId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
