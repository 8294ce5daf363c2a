/*
 * Shows the user's coupons from the fragment's arguments under "data" in a vertical list. The
 * first onResume builds the RecyclerView with a linear layout, 8.0 spacing between items, a fixed
 * size and nested scrolling off; later resumes pass the list read again from the arguments to the
 * existing adapter. setData only stores a list in the field and does not give it to the adapter,
 * and the next onResume replaces it with the arguments' list. onVisible and onLazyLoad only write
 * a log line.
 */
package com.cn100.client.fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.cn100.client.adapter.CouponUserAdapter;
import com.cn100.client.base.BaseFragment;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.FragmentCouponUserBinding;
import com.cn100.client.util.LinearSpaceItemDecoration;

import java.util.ArrayList;

public class CouponUseFragment extends BaseFragment {

    private FragmentCouponUserBinding mBinding;
    private CouponUserAdapter mAdapter;
    private ArrayList<UserCouponBean> mData;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_coupon_user;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments must hold an ArrayList of coupons under "data"; the cast is unchecked.
        mData = (ArrayList<UserCouponBean>) getArguments().getSerializable("data");
        // Built once, so the spacing decoration is not added again on later resumes.
        if (mAdapter == null) {
            mAdapter = new CouponUserAdapter(getActivity(), mData);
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

    @Override
    protected void onVisible() {
        super.onVisible();
        // Only logs; no data is loaded here.
        Log.e("==onVisible==", "onVisible");
    }

    /**
     * 可见时UI加载之后、无需更新的数据加载
     */
    @Override
    protected void onLazyLoad() {
        Log.e("==onLazyLoad==", "onLazyLoad");
    }

    /**
     * The adapter is not told of this list, so it appears only if onResume reads the same list
     * from the arguments.
     */
    public void setData(ArrayList<UserCouponBean> userCouponBeans) {
        mData = userCouponBeans;
    }
}
