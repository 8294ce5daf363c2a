/*
 * Shows a list of the user's coupons taken from the fragment's arguments under "data". Every
 * onResume reads that list again: the first builds the RecyclerView with a linear layout, 8.0
 * spacing between items, a fixed size and nested scrolling off, and later ones pass the list to
 * the existing adapter. setData hands a list straight to the adapter, but the next onResume
 * replaces it with the arguments' list.
 */
package com.cn100.client.fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn100.client.adapter.CouponAlreadyUserAdapter;
import com.cn100.client.base.BaseFragment;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.FragmentCouponUserBinding;
import com.cn100.client.util.LinearSpaceItemDecoration;

import java.util.ArrayList;

public class CouponAlreadyUseFragment extends BaseFragment {

    private FragmentCouponUserBinding mBinding;
    private CouponAlreadyUserAdapter mAdapter;
    private ArrayList<UserCouponBean> mData;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_coupon_user;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
    }

    /**
     * Nothing loads lazily; the data comes from the arguments in onResume.
     */
    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments must hold an ArrayList of coupons under "data"; the cast is unchecked.
        mData = (ArrayList<UserCouponBean>) getArguments().getSerializable("data");
        // The spacing decoration is added only on this first build, so it is not stacked again on
        // each resume.
        if (mAdapter == null) {
            mAdapter = new CouponAlreadyUserAdapter(getActivity(), mData);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mBinding.couponUseRv.setHasFixedSize(true);
            mBinding.couponUseRv.setNestedScrollingEnabled(false);
            mBinding.couponUseRv.setLayoutManager(linearLayoutManager);
            mBinding.couponUseRv.addItemDecoration(new LinearSpaceItemDecoration(getContext(), 8.0F, false));
            mBinding.couponUseRv.setAdapter(mAdapter);
        }else{
            mAdapter.setData(mData);
        }
    }

    /**
     * mAdapter is created in the first onResume, so this must be called after that.
     */
    public void setData(ArrayList<UserCouponBean> userCouponBeans) {
        mData = userCouponBeans;
        mAdapter.setData(mData);
    }
}
