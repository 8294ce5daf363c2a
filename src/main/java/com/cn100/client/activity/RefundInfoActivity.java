/*
 * Shows a read-only summary of a return request, taken from the serialized "orderBean" Intent
 * extra. onCreate binds the layout, initData reads the order, initAction routes the three buttons
 * and three photo views to onClick, and initView fills the type label, reason, amount, memo and up
 * to three images. Without the extra, initView leaves every field as the layout defines it.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityRefundInfoBinding;
import com.cn100.client.util.ImageUtil;

public class RefundInfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRefundInfoBinding activityRefundInfoBinding;
    private OrderBean orderBean;

    @Override
    protected void initAction() {
        activityRefundInfoBinding.refundInfoBtn1.setOnClickListener(this);
        activityRefundInfoBinding.refundInfoBtn2.setOnClickListener(this);
        activityRefundInfoBinding.refundInfoBtn3.setOnClickListener(this);
        activityRefundInfoBinding.refundInfoCustomerPhotosIv1.setOnClickListener(this);
        activityRefundInfoBinding.refundInfoCustomerPhotosIv2.setOnClickListener(this);
        activityRefundInfoBinding.refundInfoCustomerPhotosIv3.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("orderBean")) {
            orderBean = (OrderBean) intent.getSerializableExtra("orderBean");
        }
    }

    /**
     * The comma-separated return_imgs string split into paths; slot n shows imgs[n-1].
     */
    private String[] imgs;
    @Override
    protected void initView() {
        if(orderBean!=null){
            //1 = 退货退款 2 = 仅退款 3 = 换货 4 = 维修
            initServerType();
            // Concatenating with "" turns whatever type the getter returns into display text; the
            // amount gets a "￥" prefix.
            activityRefundInfoBinding.refundInfoTv2.setText(""+orderBean.getReturn_reason());
            activityRefundInfoBinding.refundInfoTv3.setText("￥"+orderBean.getReturn_money());
            activityRefundInfoBinding.refundInfoTv4.setText(""+orderBean.getReturn_memo());
            //详情图片
            if(orderBean.getReturn_imgs()!=null) {
                activityRefundInfoBinding.refundInfoCustomerPhotosLl.setVisibility(View.VISIBLE);
                // "a.jpg,b.jpg" gives two entries, so slots 1 and 2 are loaded and slot 3 keeps
                // the layout's content; entries beyond the third are not shown.
                imgs=orderBean.getReturn_imgs().split(",");
                if(imgs.length>=1)
                    ImageUtil.setImageView(activityRefundInfoBinding.refundInfoCustomerPhotosIv1,imgs[0]);
                if(imgs.length>=2)
                    ImageUtil.setImageView(activityRefundInfoBinding.refundInfoCustomerPhotosIv2,imgs[1]);
                if(imgs.length>=3)
                    ImageUtil.setImageView(activityRefundInfoBinding.refundInfoCustomerPhotosIv3,imgs[2]);
            } else {
                // With no image string at all, the whole photo row is removed from the layout.
                activityRefundInfoBinding.refundInfoCustomerPhotosLl.setVisibility(View.GONE);
            }
        }

    }

    private void initServerType(){
        // Codes 1–4 map to the same labels used on the application form; any other code leaves
        // refundInfoTv1 unchanged.
        switch(orderBean.getReturn_type()){
            case 1:
                activityRefundInfoBinding.refundInfoTv1.setText("退货退款");
                break;
            case 2:
                activityRefundInfoBinding.refundInfoTv1.setText("仅退款");
                break;
            case 3:
                activityRefundInfoBinding.refundInfoTv1.setText("换货");
                break;
            case 4:
                activityRefundInfoBinding.refundInfoTv1.setText("维修");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRefundInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_refund_info);
        initActionBar();
        setTitle("退款详情");
        // initData has to come before initView, which reads orderBean.
        initData();
        initAction();
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.refund_info_btn1:

                break;
            case R.id.refund_info_btn2:

                break;
            case R.id.refund_info_btn3:

                break;
            case R.id.refund_info_customer_photos_iv1:

                break;
            case R.id.refund_info_customer_photos_iv2:

                break;
            case R.id.refund_info_customer_photos_iv3:

                break;
        }
    }
}
