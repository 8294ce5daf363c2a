/*
 * Shows the supermarket web page under a custom action bar with back, location, search and
 * category controls. Choosing a location opens LocationActivity for a result. A non-empty "result"
 * string becomes the location label and reloads the page. Search opens SearchActivity, and
 * category opens MainActivity with "position" 1.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * 超市
 */
public class SupermarketActivity extends BaseActivity {
    private CustomizeRefreshWebView webView;
    /**
     * Identifies the location request, so onActivityResult handles only results coming back from
     * LocationActivity.
     */
    private static final int LOCATION_REQUEST_CODE = 0x111;
    /**
     * Set only when the action bar exists; onActivityResult writes to it without a check.
     */
    private TextView locationTV;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supermarket);
        initActionBar();
        webView = (CustomizeRefreshWebView) findViewById(R.id.supermarket_web_view);
        webView.loadWebUrl(Config.SERVER_IP+"/page?name=supermarket");
    }

    @Override
    protected void initActionBar() {
        // Replaces the standard bar with the supermarket layout, whose location label is kept for
        // later updates.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.activity_supermarket_top);
            locationTV = (TextView) actionBar.getCustomView().findViewById(R.id.choose_location);
        }
    }

    public void onSupermarketClick(View view) {
        // Ids not listed here do nothing; the category case is last, so it needs no break.
        switch (view.getId()) {
            case R.id.supermarket_back:
                finish();
                break;
            case R.id.choose_location:
                startActivityForResult(new Intent(this, LocationActivity.class), LOCATION_REQUEST_CODE);
                break;
            case R.id.supermarket_search:
                startActivity(SearchActivity.class);
                break;
            case R.id.supermarket_category:
                startActivity(MainActivity.class, "position", 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match; a cancelled or unrelated result leaves
        // the label and page unchanged.
        if (requestCode == LOCATION_REQUEST_CODE && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            // An empty or missing result string changes nothing; otherwise the label shows it and
            // the page reloads.
            if (!TextUtils.isEmpty(result)) {
                locationTV.setText(result);
                webView.reload();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view after the activity is destroyed.
        webView.destroy();
    }
}
