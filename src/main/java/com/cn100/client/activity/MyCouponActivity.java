/*
 * Shows the user's coupons in two tabs, each backed by a fragment swapped into the coupon_fl
 * container. onCreate builds the binding, requests coupons with argument 0, creates the two
 * fragments and wires the two tab buttons. coupons_success splits the beans by status into two
 * lists and then shows the first tab on the UI thread. couons_failed shows a toast and then shows
 * the same tab. Switching tabs passes the matching list to the fragment as its "data" argument
 * before the fragment replaces the container's contents.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityMyCouponBinding;
import com.cn100.client.fragment.CouponAlreadyUseFragment;
import com.cn100.client.fragment.CouponUseFragment;
import com.cn100.client.presenter.CouponPresenter;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.ICouponView;

import java.util.ArrayList;

/**
 * -我的优惠劵页面
 */
public class MyCouponActivity extends BaseActivity implements View.OnClickListener, ICouponView {

    private FragmentManager fm;
    /**
     * Index 0 holds the usable-coupon fragment and index 1 the second tab's fragment, and
     * setCurrentFragment addresses them by these positions.
     */
    private ArrayList<Fragment> fragments;
    //数据层
    private ArrayList<UserCouponBean> mUseCouponList;
    //已过期的优惠券数据集
    private ArrayList<UserCouponBean> mAlreadyCouponList;
    //dataBinding绑定的xml布局文件
    private ActivityMyCouponBinding mBinding;
    private CouponUseFragment mCouponUseFragment;
    private CouponAlreadyUseFragment mCouponAlreadyUseFragment;

    /**
     * Its results land in this activity's ICouponView methods.
     */
    private CouponPresenter couponPresenter = new CouponPresenter(this);

    /**
     * 重写activity的生命周期方法
     * - 添加对该方法的初始化
     * @param savedInstanceState 上次异常退出的时候所保存数据
     */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** - 初始化 */
        initView();
        // No fragment is shown yet; the first one is added only when a coupon callback calls
        // setCurrentFragment(0).
        initData();
        initFragment();
        // Listeners are set after initFragment, so a tap can never reach setCurrentFragment before
        // the fragments list exists.
        initViewAction();
    }
    /**
     * 重写父类的initView()
     * - 优惠券布局视图初始化
     */

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_my_coupon);
        //顶部的栏
        initActionBar(R.string.mine_coupon_title);
    }

    /**
     * 父类的initData()恩复写
     * - 请求用户优惠券数据
     */

    @Override
    protected void initData() {
        mUseCouponList = new ArrayList<>();
        mAlreadyCouponList = new ArrayList<>();
        couponPresenter.get_user_coupons(0);
    }

    private void initViewAction() {
        mBinding.couponUse.setOnClickListener(this);
        mBinding.couponAlready.setOnClickListener(this);
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        fm = getSupportFragmentManager();
        fragments = new ArrayList<>();
        mCouponUseFragment = new CouponUseFragment();
        mCouponAlreadyUseFragment = new CouponAlreadyUseFragment();

        fragments.add(mCouponUseFragment);
        fragments.add(mCouponAlreadyUseFragment);

        // Only marks the first tab as selected; its fragment is added later by
        // setCurrentFragment(0).
        mBinding.couponUse.setSelected(true);
    }

    /**
     * Accepts 0 or 1, and any other value does nothing. The isAdded guard makes a tap on the tab
     * already showing a no-op, so that fragment keeps its arguments. The fragment gets the list's
     * contents as they stand when its tab is opened.
     */
    public void setCurrentFragment(int i) {
        switch (i) {
            case 0:
                Log.e("mUseCouponList",mUseCouponList.toString());
                if (!fragments.get(0).isAdded()) {
                    mBinding.couponUse.setSelected(true);
                    mBinding.couponAlready.setSelected(false);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mUseCouponList);
                    fragments.get(0).setArguments(bundle);
                    // replace removes whichever fragment occupies coupon_fl, which is how
                    // switching tabs takes the other fragment off screen.
                    fm.beginTransaction().replace(R.id.coupon_fl, fragments.get(0)).commit();
                }
                break;
            case 1:
                Log.e("mAlreadyCouponList",mAlreadyCouponList.toString());
                if (!fragments.get(1).isAdded()) {
                    mBinding.couponUse.setSelected(false);
                    mBinding.couponAlready.setSelected(true);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("data", mAlreadyCouponList);
                    fragments.get(1).setArguments(bundle2);
                    fm.beginTransaction().replace(R.id.coupon_fl, fragments.get(1)).commit();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.coupon_use:
                //选择“优惠券可用” 显示 可用优惠券
                setCurrentFragment(0);
                break;
            case R.id.coupon_already:
                //选择“已使用” 显示 已使用优惠券
                setCurrentFragment(1);
                break;
        }

    }

    @Override
    public void coupons_success(UserCouponBean[] coupons) {
        // Status 0 goes to the usable list, status 1 goes to the second list, and beans with any
        // other status are dropped. Example: statuses 0, 1, 2 leave one bean in each list.
        for (UserCouponBean userCouponBean : coupons) {
            if(userCouponBean.getStatus() == 0){
                mUseCouponList.add(userCouponBean);
            }else if(userCouponBean.getStatus() == 1){
                mAlreadyCouponList.add(userCouponBean);
            }
        }
        // An empty response hides the fragment container, but the usable tab is still selected
        // below. The views and fragments are touched on the UI thread, after onCreate.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (coupons.length == 0 && coupons != null){
                    mBinding.couponFl.setVisibility(View.GONE);
                }
                setCurrentFragment(0);
            }
        });

    }

    @Override
    public void couons_failed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(MyCouponActivity.this, msg);
                // The first tab is still shown on failure, with whatever its list holds, which is
                // nothing unless an earlier reply filled it.
                setCurrentFragment(0);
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
}
