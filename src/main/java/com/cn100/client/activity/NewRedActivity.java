/*
 * Shows the new-user gift page with a rules image and a receive image. The first tap on receive
 * asks CouponPresenter for the beginner coupon. Both the success and the failure callback set
 * state to true and swap the receive image, and the failure also shows its message. Once state is
 * true, the next tap closes this page and opens MineCouponActivity; the other ICouponView
 * callbacks are left empty.
 */
package com.cn100.client.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.R;
import com.cn100.client.presenter.CouponPresenter;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.ICouponView;
import com.cn100.client.window.RulesWindow;

public class NewRedActivity extends BaseActivity implements View.OnClickListener, ICouponView {
    //规则
    private ImageView rule;
    //接受
    private ImageView receive;
    private RulesWindow rulesWindow;
    /**
     * Stays false until a beginner-coupon callback arrives, and no code sets it back to false.
     */
    private boolean state = false;
    private CouponPresenter couponPresenter = new CouponPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_red);
        //初始顶部的栏
        initActionBar();
        //修改标题
        setTitle(R.string.title_new_red);
        //初始化视图
        initView();
        //初始化事件区域
        initAction();
    }

    @Override
    protected void initView() {
        super.initView();
        rule = (ImageView) findViewById(R.id.new_red_rule);
        receive = (ImageView) findViewById(R.id.new_red_receive);
    }

    @Override
    protected void initAction() {
        super.initAction();
        rule.setOnClickListener(this);
        receive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.new_red_rule:
                //显示对新人有礼规则的一个描述
                if (rulesWindow == null) {
                    rulesWindow = new RulesWindow(this);
                }
                rulesWindow.showAtLocation(rule, Gravity.CENTER, 0, 0);
                break;
            case R.id.new_red_receive:
                if (state){
                    // finish() only marks the page to close, so startActivity still runs and the
                    // coupon list opens in its place.
                    finish();
                    startActivity(MineCouponActivity.class);
                }else{
                    //给新人添加一个优惠券
                    couponPresenter.get_beginner_coupon();
                }
                break;
        }
    }

    @Override
    public void coupons_success(UserCouponBean[] coupons) {

    }

    @Override
    public void couons_failed(String msg) {

    }

    @Override
    public void after_reduc_success(double totalPrice) {

    }

    @Override
    public void after_reduc_failed(String msg) {

    }

    @Override
    public void coupons_by_lifec_success(UserCouponBean[] coupons) {

    }

    @Override
    public void coupons_by_life_failed(String msg) {

    }

    @Override
    public void get_beginner_coupon_success() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // state and the image change on the UI thread, the same thread on which onClick
                // reads state.
                state = true;
                receive.setImageResource(R.mipmap.new_red_01);
            }
        });
    }

    @Override
    public void get_beginner_coupon_failed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Concatenating with an empty string turns a null msg into the text "null" instead
                // of passing null to the toast.
                ToastKit.showShort(NewRedActivity.this,""+msg);
                // A failure leads to the same final state as a success, so the next tap opens the
                // coupon list either way.
                state = true;
                receive.setImageResource(R.mipmap.new_red_01);
            }
        });
    }
}
