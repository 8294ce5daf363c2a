/*
 * Lets the user choose one of four after-sales service types for an order. The order arrives as a
 * serializable "orderBean" extra, and each of four rows sends it on to RefundApplyActivity
 * together with a "serveType" of 1 to 4. The activity registers with the default EventBus in
 * onCreate and unregisters in onDestroy. While registered, a PaySuccessEvent closes the screen.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityServeSelectBinding;
import com.cn100.client.event.PaySuccessEvent;

import de.greenrobot.event.EventBus;

/**
 * 申请售后
 */
public class ServeSelectActivity extends BaseActivity implements View.OnClickListener{

    private ActivityServeSelectBinding activityServeSelectBinding;

    /**
     * Stays null when the launching intent has no "orderBean" extra, and in that case null is
     * passed on to the refund screen.
     */
    private OrderBean orderBean;//订单


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityServeSelectBinding = DataBindingUtil.setContentView(this, R.layout.activity_serve_select);
        initActionBar();
        initData();
        initAction();
        setTitle("服务选择");
        // Registers last, after the views and data are ready; the unregister in onDestroy keeps
        // the bus from holding this finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            if(intent.hasExtra("orderBean")){
                orderBean = (OrderBean) intent.getSerializableExtra("orderBean");
            }
        }
    }

    @Override
    protected void initAction() {
        activityServeSelectBinding.serveSelectClickRl1.setOnClickListener(this);
        activityServeSelectBinding.serveSelectClickRl2.setOnClickListener(this);
        activityServeSelectBinding.serveSelectClickRl3.setOnClickListener(this);
        activityServeSelectBinding.serveSelectClickRl4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One intent serves every row; the row id picks the type, so tapping the third row sends
        // serveType 3 with the same order. Taps on other views start nothing.
        Intent intent = new Intent(this, RefundApplyActivity.class);
        switch (v.getId()){
            case R.id.serve_select_click_rl1:
                intent.putExtra("orderBean",orderBean);
                intent.putExtra("serveType",1);
                startActivity(intent);
                break;
            case R.id.serve_select_click_rl2:
                intent.putExtra("orderBean",orderBean);
                intent.putExtra("serveType",2);
                startActivity(intent);
                break;
            case R.id.serve_select_click_rl3:
                intent.putExtra("orderBean",orderBean);
                intent.putExtra("serveType",3);
                startActivity(intent);
                break;
            case R.id.serve_select_click_rl4:
                intent.putExtra("orderBean",orderBean);
                intent.putExtra("serveType",4);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * By greenrobot EventBus naming, this runs on the main thread whenever a PaySuccessEvent is
     * posted while this screen is registered, and closes the service selection.
     */
    public void onEventMainThread(PaySuccessEvent event) {
        finish();
    }
}
