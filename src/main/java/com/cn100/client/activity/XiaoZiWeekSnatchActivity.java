/*
 * Shows the weekly activity page in a web view under a translucent status bar. A back button
 * closes the screen, and a second button shows a short toast reading pop.
 */
package com.cn100.client.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.util.ToastKit;
import com.cn100.client.widget.CustomizeRefreshWebView;

public class XiaoZiWeekSnatchActivity extends BaseActivity {

    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag only exists from KitKat on, so older versions keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_xiaozi_week_snatch);
        findViewById(R.id.xiao_zi_week_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.xiao_zi_week_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastKit.showShort(XiaoZiWeekSnatchActivity.this, "pop");
            }
        });
        webView = (CustomizeRefreshWebView) findViewById(R.id.xiao_zi_week_web_view);
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=week_activity&cat=1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the web view loaded in onCreate when the activity is destroyed.
        webView.destroy();
    }
}
