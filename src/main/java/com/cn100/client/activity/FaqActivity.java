/*
 * Shows the server's help-center page in a refreshable web view, under the FAQ title.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityFaqBinding;
import com.cn100.client.util.Config;

/**
 * 常见问题
 */
public class FaqActivity extends BaseActivity {

    private ActivityFaqBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        initActionBar();
        setTitle(R.string.faq_title);
        // The web view comes from the data-binding layout, so no findViewById is needed here.
        mBinding.faqWebView.loadWebUrl(Config.SERVER_IP + "/page?name=wx_my_helpcenter");
    }
}
