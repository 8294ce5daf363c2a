/*
 * Shows the orders tab as a ViewPager with four OrderOptionFragment pages and a TabLayout bound to
 * it. The pages are built on lazy load, with tab titles from the order_options array. When the
 * fragment resumes after that first load while marked user-visible, or when it becomes visible,
 * the page at the current pager position is asked to reload through getInfo.
 */
package com.cn100.client.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.cn100.client.adapter.FragmentsPagerAdapter;
import com.cn100.client.base.BaseFragment;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.FragmentOrderBinding;

public class OrderFragment extends BaseFragment {
    private FragmentOrderBinding mBinding;
    /**
     * Index i holds the page for pager position i, filled in onLazyLoad.
     */
    private OrderOptionFragment[] fragments = new OrderOptionFragment[4];
    /**
     * Becomes true once the pages exist; until then onResume does nothing.
     */
    private boolean isResume = false;
    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    private boolean isVisible = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void bind(View rootView) {
        mBinding = DataBindingUtil.bind(rootView);
    }

    @Override
    protected void onLazyLoad() {
        isResume = true;
        // Title i labels page i, so the array's order must match the option index passed to
        // newFragment.
        String[] titles = getResources().getStringArray(R.array.order_options);
        fragments[0] = OrderOptionFragment.newFragment(0);
        for (int i = 1; i < 4; i++) {
            fragments[i] = OrderOptionFragment.newFragment(i);
        }
        FragmentsPagerAdapter fragmentsPagerAdapter = new FragmentsPagerAdapter(getChildFragmentManager(), titles, fragments);
        mBinding.orderViewPager.setAdapter(fragmentsPagerAdapter);
        // The tabs take their labels from the adapter's titles and follow the pager's position.
        mBinding.orderTabLayout.setupWithViewPager(mBinding.orderViewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isResume) {
            if (mBinding != null) {
                // Example: with the third tab selected, getCurrentItem is 2 and
                // fragments[2].getInfo() is called.
                int postion = mBinding.orderViewPager.getCurrentItem();
                if (fragments.length >= postion && isVisible) {
                    OrderOptionFragment shareOrderOptFrag = fragments[postion];
                    shareOrderOptFrag.getInfo();
                }
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (mBinding != null) {
            // Unlike onResume, this path checks neither isResume nor isVisible, only that the
            // binding exists.
            int postion = mBinding.orderViewPager.getCurrentItem();
            if (fragments.length >= postion) {
                OrderOptionFragment shareOrderOptFrag = fragments[postion];
                shareOrderOptFrag.getInfo();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }


}
