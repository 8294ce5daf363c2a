/*
 * Full-screen page that shows the grab index web page for category 1 in a CustomizeRefreshWebView.
 * A back view finishes the screen, and the WebView is destroyed with the activity.
 */
package com.cn100.client.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

public class XiaoZiDaySnatchActivity extends BaseActivity {

    private CustomizeRefreshWebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The translucent status bar flag exists from API 19 (KITKAT), so older versions keep a
        // normal status bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_xiaozi_day_snatch);

        webView=(CustomizeRefreshWebView) findViewById(R.id.xiao_zi_day_web_view);
        // Loads Config.SERVER_IP followed by the grab index path with cat=1.
        webView.loadWebUrl(Config.SERVER_IP+ "/page?name=grab_index&cat=1");
    }

    /**
     * Click handler keyed on the view id. Only the back view does anything.
     */
    public void onXiaoZiDayClick(View view){
        switch (view.getId()){
            case R.id.xiao_zi_day_back:finish();break;
            default:break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
