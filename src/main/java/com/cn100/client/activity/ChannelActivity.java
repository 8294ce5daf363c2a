/*
 * Shows a channel page in a refreshable web view. A ChannelWebPresenter is registered as
 * "channelPresenter", and when the page picks an activity it calls onChannelActivity. That opens
 * AlbumsActActivity with the activity's id and title.
 */
package com.cn100.client.activity;

import android.os.Bundle;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.jsinterface.ChannelWebPresenter;
import com.cn100.client.jsinterface.interfaces.IChannelWebView;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * 频道页面; an activity on the page opens its album page.
 */
public class ChannelActivity extends BaseActivity implements IChannelWebView {
    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        initActionBar();
        setTitle(getIntent().getStringExtra("channelTitle"));

        webView = (CustomizeRefreshWebView) findViewById(R.id.channel_web_view);
        webView.addJavascriptInterface(new ChannelWebPresenter(this), "channelPresenter");
        // channelId is read as an int, unlike the long ids of the other pages. A caller must
        // therefore put an int extra; an extra of another type yields the default 0.
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=channel&id=" + getIntent().getIntExtra("channelId", 0));
    }

    @Override
    public void onChannelActivity(final long id, final String title) {
        // Called on the page's bridge thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The keys match the extras AlbumsActActivity reads for its title and page id.
                Bundle bundle = new Bundle();
                bundle.putLong("albumActId", id);
                bundle.putString("albumActTitle", title);
                startActivity(AlbumsActActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
