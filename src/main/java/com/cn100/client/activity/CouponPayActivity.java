/*
 * Lets the user pick one coupon to pay with and hands that choice back to the screen that opened
 * it. initData reads the launching intent and asks CouponPresenter for coupons, using either the
 * cart line total or the passed "xiaoziprice" amount. The presenter answers through
 * coupons_success or coupons_by_lifec_success, which mark the earlier chosen coupon, append the
 * results to userCouponBeanList and build or refresh the list on the UI thread. Taps on a row's
 * checkbox change the selection, and a tap leaves at most one coupon selected. Leaving by the
 * toolbar arrow or the back key runs setResultData, which returns the selection with result code
 * 123.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.cn100.client.adapter.CouponPayAdapter;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.CartBean;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityCouponPayBinding;
import com.cn100.client.interfaces.OnClickListener;
import com.cn100.client.presenter.CouponPresenter;
import com.cn100.client.util.LinearSpaceItemDecoration;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.ICouponView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CouponPayActivity extends BaseActivity implements ICouponView ,OnClickListener{

    private ActivityCouponPayBinding activityCouponPayBinding;
    private CouponPayAdapter couponPayAdapter;
    private CartBean cartBean;
    /**
     * Backing list shown by the adapter; the success callbacks only append to it, so results from
     * both requests would accumulate here.
     */
    private List<UserCouponBean>  userCouponBeanList;
    private List<CartBean> cartBeanList;
    /**
     * Built with this activity as its view, so the presenter's results come back through the
     * ICouponView callbacks below.
     */
    private CouponPresenter couponPresenter = new CouponPresenter(this);
    /**
     * Amount passed in as "xiaoziprice"; stays 0 when the extra is absent.
     */
    private float xiaoziprice = 0;
    /**
     * Coupon chosen earlier in the non-cart flow, used only to pre-select the matching entry in
     * the new results.
     */
    private UserCouponBean xiaozicoupon;
    private List<UserCouponBean> mSelectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCouponPayBinding = DataBindingUtil.setContentView(this,R.layout.activity_coupon_pay);
        initActionBar();
        // The toolbar arrow stores the result before finishing, as onKeyDown does for the back
        // key, so both exits return the current selection.
        actionBar.getCustomView().findViewById(R.id.top_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               setResultData();
               finish();
            }
        });
        setTitle("红包支付");
        initData();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent!=null){
            if (intent.hasExtra("cartBean")){
                cartBean = (CartBean) intent.getSerializableExtra("cartBean");
                // Query amount is unit price times quantity, e.g. 25.0 × 3 = 75.0.
                float price = cartBean.getItem().getPrice()* cartBean.getItem_count();
                couponPresenter.get_user_coupons(price);
            }
            if (intent.hasExtra("xiaoziprice")){
                // The extra is read as a Serializable and unboxed, so it must have been put as a
                // Float.
                xiaoziprice = (Float) intent.getSerializableExtra("xiaoziprice");
                xiaozicoupon = (UserCouponBean)intent.getSerializableExtra("xiaozicoupon");
                couponPresenter.get_user_coupons_by_life(xiaoziprice);
            }
        }
        userCouponBeanList = new ArrayList<>();
    }

    /**
     * 第一次进入 或者数据更新时由此方法加载数据
     */
    private void initCouponPayAdapter(){
        // In the cart flow, unless the item type is 4, every coupon gets the item's coupon price
        // as its discount before rendering; this also runs on each refresh.
        if (cartBean!=null) {
            Log.i("itembeantype", "type = " + cartBean.getItem().getItem_type());
            if (cartBean.getItem().getItem_type() != 4) {
                setCouponPrice();
            }
        }
        // The first call wires the RecyclerView once (layout manager, spacing, adapter); later
        // calls only swap the data, so the item decoration is never added twice.
        if (couponPayAdapter==null){
            // Item count is 0 when the screen was opened without a cart item.
            couponPayAdapter = new CouponPayAdapter(userCouponBeanList, cartBean==null?0:cartBean.getItem_count());
            couponPayAdapter.setOnClickListener(this);
            activityCouponPayBinding.activityPayRv.setLayoutManager(new LinearLayoutManager(this));
            activityCouponPayBinding.activityPayRv.addItemDecoration(new LinearSpaceItemDecoration(this,
                    6,true));
            activityCouponPayBinding.activityPayRv.setAdapter(couponPayAdapter);
        }else {
            couponPayAdapter.setData(userCouponBeanList);
        }
    }

    /**
     * 设置优惠的金额
     */
    private void setCouponPrice() {
        if (cartBean.getItem()!=null){
            for (int i = 0;i<userCouponBeanList.size();i++){
                // The same item-level coupon price is written to every coupon in the list.
                userCouponBeanList.get(i).setDiscount_price(cartBean.getItem().getCoupon_price());
            }
        }
    }

    /**
     * Required by ICouponView; this screen has nothing to do on these callbacks, nor on the
     * beginner-coupon ones below.
     */
    @Override
    public void after_reduc_success(final double value) {
    }

    @Override
    public void after_reduc_failed(String msg) {

    }

    @Override
    public void coupons_success(final UserCouponBean[] beans) {
        Log.i("UserCouponBean","size = "+beans.length);
        // List and toast work is posted to the UI thread, whatever thread the presenter calls back
        // on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty result still runs on and builds an empty list after the toast.
                if (beans.length<=0){
                    ToastKit.showShort(CouponPayActivity.this,"暂无可用红包");
                }
                // Pre-selects by coupon id, e.g. if the cart already carries coupon id 7, the
                // returned entry with id 7 starts checked.
                if (cartBean.getUserCouponBean()!=null) {
                    for (int i = 0; i < beans.length; i++) {
                        if (cartBean.getUserCouponBean().getCoupon().getId() == beans[i].getCoupon().getId()){
                            beans[i].setIsSelect(true);
                        }
                    }
                }
                for (UserCouponBean bean:beans) {
                    // Only coupons of type 1 are kept for a cart purchase; other types are
                    // dropped.
                    if (bean.getCoupon().getType()==1){
                        userCouponBeanList.add(bean);
                    }
                }
                initCouponPayAdapter();
            }
        });
    }

    @Override
    public void couons_failed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(CouponPayActivity.this,msg);
            }
        });

    }

    @Override
    public void coupons_by_lifec_success(final UserCouponBean[] beans) {
        Log.i("UserCouponBean","size = "+beans.length);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (beans.length<=0){
                    ToastKit.showShort(CouponPayActivity.this,"暂无可用红包");
                }
                if (xiaozicoupon!=null) {
                    for (int i = 0; i < beans.length; i++) {
                        if (xiaozicoupon.getCoupon().getId() == beans[i].getCoupon().getId()){
                            beans[i].setIsSelect(true);
                        }
                    }
                }
                // Unlike the cart path, every returned coupon is kept whatever its type.
                userCouponBeanList.addAll(new ArrayList<UserCouponBean>(Arrays.asList(beans)));
                initCouponPayAdapter();
            }
        });
    }

    @Override
    public void coupons_by_life_failed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(CouponPayActivity.this,msg);
            }
        });

    }

    @Override
    public void get_beginner_coupon_success() {

    }

    @Override
    public void get_beginner_coupon_failed(String msg) {

    }

    /**
     * adapter点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
        // Only the checkbox inside a row is handled; other clicks are ignored.
        switch (view.getId()){
            case R.id.activity_coupon_pay_use_ck:
                // A coupon with no remaining balance (0 or less) cannot be chosen; the toast is
                // shown and the selection stays as it was.
                if (userCouponBeanList.get(position).getReset_price()<=0){
                    ToastKit.showShort(getBaseContext(),"红包余额不足");
                }else {
                    // All coupons are cleared first, so tapping the selected one leaves none
                    // selected and tapping another moves the single selection to it.
                    if (userCouponBeanList.get(position).getIsSelect()) {
                        updateIsSelect();
                        userCouponBeanList.get(position).setIsSelect(false);
                    } else {
                        updateIsSelect();
                        userCouponBeanList.get(position).setIsSelect(true);
                    }
                }
                // Redraws the list, which also reapplies the discount price in the cart flow.
                initCouponPayAdapter();
                break;
            default:
                break;
        }
    }

    private void updateIsSelect() {
        for (int i = 0;i<userCouponBeanList.size();i++){
            userCouponBeanList.get(i).setIsSelect(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key stores a result; super still handles the key, so the activity then
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            setResultData();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 回传结果集
     */
    private void setResultData(){
        Intent intent = new Intent();
        saveBean(getSelectBean());
        // Both branches return the first selected coupon; only the cart flow also writes it onto
        // cartBean, and the non-cart flow is tagged with item_type 4.
        if (getSelectBean()!=null){
            if (cartBean!=null) {
                cartBean.setUserCouponBean(getSelectBean());
                intent.putExtra("userCouponBean", getSelectBean());
            }else {
                intent.putExtra("userCouponBean", getSelectBean());
                intent.putExtra("item_type", 4);
            }
        }else {
            // With nothing selected, the cart flow returns an intent without extras; the caller
            // sees no "userCouponBean" extra.
            if (cartBean==null) {
                intent.putExtra("item_type", 4);
            }
        }

        // Result code 123 is set on every exit, with or without a selection.
        setResult(123,intent);
    }

    private void saveBean(UserCouponBean bean) {
    }

    /**
     * 获取选中的bean
     */
    private UserCouponBean getSelectBean() {
        // Scans in list order and returns the first selected coupon, or null when none is
        // selected.
        UserCouponBean uc = null;
        for (int i = 0;i<userCouponBeanList.size();i++){
            if (userCouponBeanList.get(i).getIsSelect()){
                uc = userCouponBeanList.get(i);
                break;
            }
        }
        return uc;
    }
}
