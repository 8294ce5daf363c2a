/*
 * Shows the user's reviews page in a web view loaded from Config.SERVER_IP plus a fixed page path.
 * A more button on the right of the action bar opens a VerticalMoreWindow, and onDestroy dismisses
 * that window and destroys the web view.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityMineReviewBinding;
import com.cn100.client.util.Config;
import com.cn100.client.window.VerticalMoreWindow;

public class MineReviewActivity extends BaseActivity implements View.OnClickListener{
    private VerticalMoreWindow moreWindow;
    private ActivityMineReviewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_review);
        initActionBar();
        setTitle(R.string.mine_review);

        //设置右边更多按钮
        mRightIv.setImageResource(R.mipmap.ic_vertical_more);
        mRightIv.setOnClickListener(this);
        mBinding.mineReviewWebView.loadWebUrl(Config.SERVER_IP + "/page?name=my_comments");
    }

    @Override
    public void onClick(View v) {
        // The window is created on the first tap and reused on later taps.
        if (moreWindow == null) {
            moreWindow = new VerticalMoreWindow(this);
        }
        // The negative y offset lifts the drop-down by half the action bar height; for example, a
        // 112-pixel bar gives an offset of -56.
        moreWindow.showAsDropDown(mRightIv, 0, - actionBar.getHeight() / 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (moreWindow != null) {
            if (moreWindow.isShowing()) {
                moreWindow.dismiss();
            }
            moreWindow = null;
        }
        // The web view is destroyed last, after the popup has been dismissed and released.
        mBinding.mineReviewWebView.destroy();
    }
}
