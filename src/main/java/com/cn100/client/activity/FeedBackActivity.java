/*
 * Collects free-text feedback with a live character counter and submits it through UserPresenter.
 * Submitting disables the button and shows a loading dialog until the presenter calls back.
 * showSuccess thanks the user and closes the screen. showFailedError only hides the dialog and
 * turns the controls back on so the user can retry.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.ItemCommentBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityFeedBackBinding;
import com.cn100.client.presenter.UserPresenter;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IUserView;

public class FeedBackActivity extends BaseActivity implements IUserView, View.OnClickListener {

    private ActivityFeedBackBinding mActivityFeedBackBinding;
    /**
     * Built with this activity as its view, so the feedback result returns via showSuccess or
     * showFailedError.
     */
    private UserPresenter userPresenter = new UserPresenter(this);
    private String feedbackCountFormat;
    private String feedbackCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityFeedBackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        initActionBar();
        setTitle(R.string.title_feed_back);
        mRightTv.setVisibility(View.VISIBLE);
        feedbackCountFormat = getResources().getString(R.string.feedback_count);
        // The counter starts at 0; the format string must take a single integer.
        feedbackCount = String.format(feedbackCountFormat, 0);
        mActivityFeedBackBinding.feedbackCount.setText(feedbackCount);
        mActivityFeedBackBinding.feedbackSubmit.setOnClickListener(this);
        mActivityFeedBackBinding.feedbackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit from the full text length, e.g. typing "hello" shows 5.
                feedbackCount = String.format(feedbackCountFormat, s.length());
                mActivityFeedBackBinding.feedbackCount.setText(feedbackCount);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showFailedError(final String msg, String type) {
        // No message is shown on failure; the dialog is hidden and both controls are turned back
        // on so the user can try again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FeedBackActivity.this.hideLoadingDialog();
                mRightTv.setEnabled(true);
                mActivityFeedBackBinding.feedbackSubmit.setEnabled(true);
            }
        });
    }

    @Override
    public void showSuccess(String msg, String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FeedBackActivity.this.hideLoadingDialog();
                ToastKit.showLong(FeedBackActivity.this, R.string.feed_back_success);
                // The screen closes once the feedback has gone through.
                finish();
            }
        });
    }

    /**
     * Required by IUserView; comments are not used on this screen.
     */
    @Override
    public void itemCommentsSucess(ItemCommentBean[] comments) {

    }

    @Override
    public void onClick(View v) {
        String feedBack = mActivityFeedBackBinding.feedbackEt.getText().toString();
        // Only empty text is rejected; whitespace-only input has a length above 0 and is still
        // sent.
        if (!TextUtils.isEmpty(feedBack)) {
            // The button stays disabled until a presenter callback, so repeated taps cannot send
            // duplicate feedback.
            mActivityFeedBackBinding.feedbackSubmit.setEnabled(false);
            showLoadingDialog();
            userPresenter.feedback(feedBack);
        } else {
            ToastKit.showLong(this, "请输入您的宝贵意见！");
        }
    }
}
