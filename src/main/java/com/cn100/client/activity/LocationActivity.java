/*
 * Lets the user pick a place on a web page and returns it to the caller. The activity registers
 * itself on the page as "locationPresenter"; the page's call to select sets the result and closes
 * the screen.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * 选择位置; the page calls locationPresenter.select(place) and the place goes back as "result".
 */
public class LocationActivity extends BaseActivity {
    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        initActionBar();

        webView = (CustomizeRefreshWebView) findViewById(R.id.location_web_view);
        webView.addJavascriptInterface(this, "locationPresenter");
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=location");
    }

    @JavascriptInterface
    public void select(final String place) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The caller reads the chosen place from the "result" extra with RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra("result", place));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
