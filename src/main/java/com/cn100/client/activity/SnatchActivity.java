/*
 * Shows the flash-sale entry page in a refreshable web view loaded from the server. The page can
 * call into the app through a SnatchWebPresenter, registered as "snatchPresenter" with this
 * activity as its view. When the page reports an item tap, the app opens SnatchCategoryActivity.
 * The share icon in the bar shares the same page path, and the web view is destroyed with the
 * activity.
 */
package com.cn100.client.activity;

import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.jsinterface.SnatchWebPresenter;
import com.cn100.client.jsinterface.interfaces.ISnatchWebView;
import com.cn100.client.util.Config;
import com.cn100.client.util.ShareUtil;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * 抢购入口
 */
public class SnatchActivity extends BaseActivity implements View.OnClickListener, ISnatchWebView {


    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snatch);
        initActionBar();
        setTitle(R.string.title_snatch);
        mRightIv.setImageResource(R.mipmap.ic_share);
        mRightIv.setOnClickListener(this);
        webView = (CustomizeRefreshWebView) findViewById(R.id.snatch_web_view);
        webView.loadWebUrl(Config.SERVER_IP+"/page?name=activity_index3");

        // Lets the page's JavaScript call the presenter under the name "snatchPresenter"; the
        // presenter reports back through onSnatchItemClick.
        webView.addJavascriptInterface(new SnatchWebPresenter(this), "snatchPresenter");

        ShareUtil.setContext(this);
    }

    @Override
    public void onClick(View v) {
        // The share title joins the app name and the flash-sale title with "-"; the path passed is
        // relative, without the server prefix used to load the page.
        String title = getString(com.lanmeria.mylibrary.R.string.app_name) +"-"+ getString(R.string.title_snatch);
        ShareUtil.showShare(this, title, "page?name=activity_index3", "");
    }

    @Override
    public void onSnatchItemClick() {
        // Switches to the UI thread, because WebView runs JavaScript bridge calls off the UI
        // thread and the next screen must be started from the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(SnatchCategoryActivity.class);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view's resources after the activity is torn down.
        webView.destroy();
    }
}
