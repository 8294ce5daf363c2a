/*
 * Shows the server's order messages page in a refreshable web view. The URL is built from
 * Config.SERVER_IP in onCreate, and the web view is destroyed in onDestroy.
 */
package com.cn100.client.activity;

import android.os.Bundle;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

public class LogisticsAssistantActivity extends BaseActivity{
    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_assistant);
        initActionBar();
        setTitle(R.string.logistics_assistant);
        webView = (CustomizeRefreshWebView) findViewById(R.id.logistics_assistant_web_view);
        String url = Config.SERVER_IP + "/page?name=order_messages";
        webView.loadWebUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view once the activity is torn down.
        webView.destroy();
    }
}
