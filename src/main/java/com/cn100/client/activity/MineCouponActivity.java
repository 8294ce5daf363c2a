/*
 * Shows the signed-in user's coupons in two lists. initData creates the two empty lists, makes the
 * header open CouponReceiveActivity and asks CouponPresenter for coupons with argument 0.
 * coupons_success then sorts the returned beans by coupon type into the two lists. On the UI
 * thread it either binds each list to its RecyclerView or hides that view and shows its empty
 * hint. A failure shows the message as a long toast, and the reduction, by-life and
 * beginner-coupon callbacks of ICouponView are left empty here.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn100.client.adapter.CouponAdapter;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityMineCouponBinding;
import com.cn100.client.presenter.CouponPresenter;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.ICouponView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class MineCouponActivity extends BaseActivity implements ICouponView {
    private ActivityMineCouponBinding activityMineCouponBinding;
    private List<UserCouponBean> xiaoziCouponList;
    private List<UserCouponBean> normalCouponList;
    private CouponAdapter xiaoziCouponAdapter;
    private CouponAdapter normalCouponAdapter;
    /**
     * Built during field initialization with this activity as its view, so the presenter's results
     * come back through the ICouponView methods below.
     */
    private CouponPresenter couponPresenter = new CouponPresenter(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because it creates the binding that initData uses to attach the
        // header click listener.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        activityMineCouponBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_coupon);
        initActionBar(R.string.mine_coupon_title);
    }

    @Override
    protected void initData() {
        xiaoziCouponList = new ArrayList<>();
        normalCouponList = new ArrayList<>();

        activityMineCouponBinding.myCouponHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CouponReceiveActivity.class);
            }
        });
        // The reply arrives through coupons_success or couons_failed, which both post their view
        // work with runOnUiThread.
        couponPresenter.get_user_coupons(0);
    }

    @Override
    public void coupons_success(final UserCouponBean[] coupons) {
        // Sorting runs on the calling thread and only fills the lists, which are never cleared, so
        // a second reply appends to the first one's entries. Example: coupon types 1, 2, 1 give
        // two entries in the xiaozi list and one in the normal list; any type other than 1 goes to
        // the normal list.
        for (UserCouponBean bean : coupons) {
            //挑选出元优惠券和小紫券
            if (bean.getCoupon().getType() == 1) {
                xiaoziCouponList.add(bean);
            } else {
                normalCouponList.add(bean);
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //如果没有，隐藏元老鸭优惠券recyclerview，显示“没有优惠券”提示
                if (xiaoziCouponList.size() > 0) {
                    initXiaoziAdapter();
                } else {
                    activityMineCouponBinding.xiaoziCouponContainer.setVisibility(View.GONE);
                    activityMineCouponBinding.noXiaoziCouponHint.setVisibility(View.VISIBLE);
                }

                if (normalCouponList.size() > 0) {
                    initNormalAdapter();
                } else {
                    activityMineCouponBinding.normalCouponContainer.setVisibility(View.GONE);
                    activityMineCouponBinding.noNormalCouponHint.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void couons_failed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showLong(MineCouponActivity.this, msg);
            }
        });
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

    }

    @Override
    public void get_beginner_coupon_failed(String msg) {

    }

    /**
     * The first call creates the adapter over the same list object this activity fills and gives
     * the RecyclerView a vertical LinearLayoutManager; later calls pass that list to setData
     * instead of rebuilding the RecyclerView.
     */
    private void initXiaoziAdapter() {
        if (xiaoziCouponAdapter == null) {
            xiaoziCouponAdapter = new CouponAdapter(MineCouponActivity.this, xiaoziCouponList);
            activityMineCouponBinding.xiaoziCouponContainer.setLayoutManager(new LinearLayoutManager(MineCouponActivity.this));
            activityMineCouponBinding.xiaoziCouponContainer.setAdapter(xiaoziCouponAdapter);
        } else {
            xiaoziCouponAdapter.setData(xiaoziCouponList);
        }
    }

    /**
     * Same pattern as initXiaoziAdapter, applied to the normal list and its container.
     */
    private void initNormalAdapter() {
        if (normalCouponAdapter == null) {
            normalCouponAdapter = new CouponAdapter(MineCouponActivity.this, normalCouponList);
            activityMineCouponBinding.normalCouponContainer.setLayoutManager(new LinearLayoutManager(MineCouponActivity.this));
            activityMineCouponBinding.normalCouponContainer.setAdapter(normalCouponAdapter);
        } else {
            normalCouponAdapter.setData(normalCouponList);
        }
    }
}
