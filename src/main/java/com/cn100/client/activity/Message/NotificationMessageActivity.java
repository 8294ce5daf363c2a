/*
 * Shows the notification message list as a web page. onCreate sets the title and a right-hand icon
 * in the action bar, then loads the server's messages page into a pull-to-refresh web view, which
 * onDestroy releases.
 */
package com.cn100.client.activity.Message;

import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

public class NotificationMessageActivity extends BaseActivity implements View.OnClickListener {

    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_msg);
        initActionBar();
        setTitle(R.string.notification_message);
        mRightIv.setImageResource(R.mipmap.ic_more_choose);
        mRightIv.setOnClickListener(this);

        webView = (CustomizeRefreshWebView) findViewById(R.id.notification_message_web_view);
        String url = Config.SERVER_IP + "/page?name=messages";
        webView.loadWebUrl(url);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view created in onCreate so it does not outlive the activity.
        webView.destroy();
    }
}
