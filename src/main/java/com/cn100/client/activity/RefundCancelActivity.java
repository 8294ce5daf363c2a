/*
 * Shows the refund-cancellation form: onCreate binds the layout, sets up the action bar and routes
 * clicks on the reason row and the submit button to onClick before setting the title.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityRefundCancelBinding;

public class RefundCancelActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRefundCancelBinding activityRefundCancelBinding;

    @Override
    protected void initAction() {
        activityRefundCancelBinding.refundCancelReasonRl.setOnClickListener(this);
        activityRefundCancelBinding.refundCancelSubmitBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before initAction, which reads both views through it.
        activityRefundCancelBinding = DataBindingUtil.setContentView(this, R.layout.activity_refund_cancel);
        initActionBar();
        initAction();
        setTitle("取消退款");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.refund_cancel_reason_rl:

                break;
            case R.id.refund_cancel_submit_btn:

                break;
        }
    }
}
