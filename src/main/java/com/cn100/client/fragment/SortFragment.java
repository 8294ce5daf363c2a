/*
 * Hosts a web page of categories and turns JavaScript calls from that page into native screen
 * launches. initAction registers a SortWebPresenter on the WebView, and onLazyLoad loads the page
 * from the server. The presenter then calls the four on* methods, and each one packs its ids into
 * a Bundle and starts the matching activity on the UI thread. The WebView is destroyed when the
 * fragment's view is destroyed.
 */
package com.cn100.client.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn100.client.activity.BrandsActivity;
import com.cn100.client.activity.CategoryActivity;
import com.cn100.client.activity.ChannelActivity;
import com.cn100.client.activity.XiaoZiItemListActivity;
import com.cn100.client.base.BaseFragment;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.FragmentSortBinding;
import com.cn100.client.jsinterface.SortWebPresenter;
import com.cn100.client.jsinterface.interfaces.ISortWebView;
import com.cn100.client.util.Config;

public class SortFragment extends BaseFragment implements ISortWebView {

    private FragmentSortBinding mBinding;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initAction() {
        // The page's scripts reach the presenter under the global name sortPresenter. Android
        // exposes objects added this way only to pages loaded after the call.
        mBinding.sortWebView.addJavascriptInterface(new SortWebPresenter(this), "sortPresenter");
    }

    @Override
    protected void onLazyLoad() {
        mBinding.sortWebView.setLoadedRefreshEnable(false);
        // The page address is Config.SERVER_IP followed by the cats page path.
        mBinding.sortWebView.loadWebUrl(Config.SERVER_IP + "/page?name=cats");
    }

    @Override
    public void onChannel(final int channelId, final String channelTitle) {
        // Android calls JavaScript interface methods on a background thread, so each launch is
        // posted to the UI thread before starting an activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putInt("channelId", channelId);
                bundle.putString("channelTitle", channelTitle);
                startActivity(ChannelActivity.class, bundle);
            }
        });
    }

    @Override
    public void onCategory(final long categoryId, final long subCategoryId) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putLong("categoryId", categoryId);
                bundle.putLong("subCategoryId", subCategoryId);
                startActivity(CategoryActivity.class, bundle);
            }
        });
    }

    @Override
    public void onBrand(final long brandId, final String brandName) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putLong("brandId", brandId);
                // The brand name is stored under "brandTitle", the key that BrandsActivity must
                // read.
                bundle.putString("brandTitle", brandName);
                startActivity(BrandsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onXiaoZiCategory(final long categoryId, final long subCategoryId) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putLong("categoryId", categoryId);
                bundle.putLong("subCategoryId", subCategoryId);
                // Uses the same Bundle keys as onCategory but opens a different list screen.
                startActivity(XiaoZiItemListActivity.class, bundle);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the WebView after the fragment view is torn down; mBinding still points at the
        // destroyed view afterwards.
        mBinding.sortWebView.destroy();
    }
}
