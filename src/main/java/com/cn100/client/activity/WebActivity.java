/*
 * Shows a server page in the activity_faq web view: the launching intent's "title" extra becomes
 * the screen title, and its "url" extra, a relative path, is loaded after Config.SERVER_IP and a
 * slash.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityFaqBinding;
import com.cn100.client.util.Config;

public class WebActivity extends BaseActivity {

    private ActivityFaqBinding mBinding;
    private String mTitle;
    private String mURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        initActionBar();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        mTitle = bundle.getString("title");
        mURL = bundle.getString("url");

        // A missing title becomes an empty title, and a missing url loads nothing; for example,
        // url "page?name=x" loads SERVER_IP + "/page?name=x".
        if (mTitle == null) mTitle = "";
        setTitle(mTitle);

        if (mURL != null) {
            mBinding.faqWebView.loadWebUrl(Config.SERVER_IP + "/" + mURL);
        }

    }

}
