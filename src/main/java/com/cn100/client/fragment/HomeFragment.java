/*
 * Hosts the home tab: a web view that loads the server's index page and lets that page's script
 * open native screens. Three bridge presenters are registered on the web view, and they call back
 * into the IHomeWebView, IAlbumWebView and ISortWebView methods here. Each of those callbacks
 * posts its work to the UI thread, packs its arguments into a Bundle and starts the matching
 * activity. Each time the fragment becomes visible, isTips may show a centered PackageGetWindow.
 * Whether it shows depends on shared state in UserCache.user and ModelCache.isShowCouponTips. The
 * coupon and not-beginner presenters report back through the ICouponView and ISetNotBeginnerView
 * callbacks, which update that cached state and the popups.
 */
package com.cn100.client.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.cn100.client.activity.AlbumsActActivity;
import com.cn100.client.activity.BrandsActivity;
import com.cn100.client.activity.CategoryActivity;
import com.cn100.client.activity.ChannelActivity;
import com.cn100.client.activity.HomeCateActivity;
import com.cn100.client.activity.NewRedActivity;
import com.cn100.client.activity.SupermarketActivity;
import com.cn100.client.activity.UserLoginActivity;
import com.cn100.client.activity.XiaoZiItemListActivity;
import com.cn100.client.base.BaseFragment;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.FragmentHomeBinding;
import com.cn100.client.jsinterface.AlbumWebPresenter;
import com.cn100.client.jsinterface.HomeWebViewPresenter;
import com.cn100.client.jsinterface.SortWebPresenter;
import com.cn100.client.jsinterface.interfaces.IAlbumWebView;
import com.cn100.client.jsinterface.interfaces.IHomeWebView;
import com.cn100.client.jsinterface.interfaces.ISortWebView;
import com.cn100.client.presenter.CouponPresenter;
import com.cn100.client.presenter.SetNotBeginnerPresenter;
import com.cn100.client.util.Config;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.ICouponView;
import com.cn100.client.view.ISetNotBeginnerView;
import com.cn100.client.window.PackageGetWindow;
import com.cn100.client.window.RulesWindow;

public class HomeFragment extends BaseFragment implements IHomeWebView, IAlbumWebView,
        ICouponView, ISetNotBeginnerView,ISortWebView {
    /**
     * Built once when the class loads, from Config.SERVER_IP plus the page name query.
     */
    private final static String HOME_PAGE_URL = Config.SERVER_IP + "/page?name=index";


    /**
     * Set in bind; every web view call below goes through it.
     */
    private FragmentHomeBinding mBinding;

    private RulesWindow rulesWindow;
    /**
     * Reassigned each time isTips shows a popup, so the dismiss calls in the listeners and
     * callbacks act on the most recently shown window.
     */
    private PackageGetWindow packageGetWindow;
    /**
     * Both presenters get this fragment as their view at construction, so their results come back
     * to the callback methods below.
     */
    private CouponPresenter couponPresenter = new CouponPresenter(this);
    private SetNotBeginnerPresenter setNotBeginnerPresenter = new SetNotBeginnerPresenter(this);

    public HomeFragment() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void bind(View rootView) {
        mBinding = DataBindingUtil.bind(rootView);
    }

    @Override
    protected void initAction() {
        // The three names are the global objects the page's script calls; they must stay in step
        // with the page, or its calls reach no Java object.
        mBinding.homeWebView.addJavascriptInterface(new HomeWebViewPresenter(HomeFragment.this), "homePresenter");
        mBinding.homeWebView.addJavascriptInterface(new AlbumWebPresenter(this), "albumPresenter");
        mBinding.homeWebView.addJavascriptInterface(new SortWebPresenter(this), "sortPresenter");

    }


    @Override
    protected void onLazyLoad() {
        // Turns off the web view's loaded-refresh option before the home URL is requested.
        mBinding.homeWebView.setLoadedRefreshEnable(false);
        mBinding.homeWebView.loadUrl(HOME_PAGE_URL);
    }

    /**
     * Chooses between two popups. A logged-out user sees one gated by the ModelCache flag; a
     * logged-in beginner sees one that also clears the beginner flag on the server.
     */
    private void isTips() {
        if (UserCache.user == null) {
            // The flag is cleared right after the window is shown, so later onVisible calls skip
            // this branch while it stays false.
            if (ModelCache.isShowCouponTips) {
                packageGetWindow = new PackageGetWindow(getActivity());
                packageGetWindow.setClickBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Login is checked at click time, not when the popup opened, and this
                        // button does not dismiss the window.
                        if (UserCache.user != null) {
                            startActivity(new Intent(getContext(), NewRedActivity.class));
                        } else {
                            ToastKit.showShort(getContext(), "请先登录再进行操作！");
                            startActivity(new Intent(getContext(), UserLoginActivity.class));
                        }
                    }
                });
                packageGetWindow.setCloseBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        packageGetWindow.dismiss();
                    }
                });
                packageGetWindow.showAtLocation(mBinding.homeWebView, Gravity.CENTER, 0, 0);
                ModelCache.isShowCouponTips = false;
            }
        } else {
            // Logged-in users see the popup only while is_beginner() is true; set_not_success
            // later clears the cached flag so this branch is not taken again.
            if (UserCache.user.is_beginner()) {
                packageGetWindow = new PackageGetWindow(getActivity());
                packageGetWindow.setClickBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        packageGetWindow.dismiss();
                        // Uses the BaseFragment helper that starts an activity from its class.
                        startActivity(NewRedActivity.class);
                    }
                });
                packageGetWindow.setCloseBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        packageGetWindow.dismiss();
                    }
                });
                packageGetWindow.showAtLocation(mBinding.homeWebView, Gravity.CENTER, 0, 0);
                // Asks the server to drop beginner status right after showing the popup; the
                // result arrives in set_not_success or set_not_failed.
                setNotBeginnerPresenter.set_not_beginner();
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Runs on every visibility change, so the popup rules are checked each time the tab is
        // shown.
        isTips();
    }

    @Override
    public void coupons_success(UserCouponBean[] userCouponBeans) {

    }

    @Override
    public void couons_failed(String msg) {

    }

    @Override
    public void after_reduc_success(double i) {

    }

    @Override
    public void after_reduc_failed(String msg) {

    }

    @Override
    public void coupons_by_lifec_success(UserCouponBean[] userCouponBeans) {

    }

    @Override
    public void coupons_by_life_failed(String msg) {

    }

    /**
     * Clears the cached beginner flag, then on the UI thread replaces the package popup with a
     * centered RulesWindow.
     */
    @Override
    public void get_beginner_coupon_success() {
        UserCache.user.setIs_beginner(false);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The isShowing check means a popup the user already closed is left alone.
                if (packageGetWindow.isShowing()) {
                    packageGetWindow.dismiss();
                }
                rulesWindow = new RulesWindow(getActivity());
                rulesWindow.showAtLocation(mBinding.homeWebView, Gravity.CENTER, 0, 0);

            }
        });

    }

    @Override
    public void get_beginner_coupon_failed(final String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (packageGetWindow.isShowing()) {
                    packageGetWindow.dismiss();
                }
                // Concatenating with an empty string turns a null msg into the text "null" instead
                // of passing null to the toast.
                ToastKit.showShort(getContext(), "" + msg);
            }
        });
    }

    @Override
    public void set_not_success() {
        // Only the cached user changes here, so no UI-thread hop is needed.
        UserCache.user.setIs_beginner(false);
    }

    @Override
    public void set_not_failed(final String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(getContext(), "" + msg);
            }
        });
    }

    /**
     * Called from page script through the bridge. The activity start is posted to the UI thread,
     * and the "id" and "title" keys must match what HomeCateActivity reads.
     */
    @Override
    public void onTypeItemClick(final int id, final String title) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("title", title);
                startActivity(HomeCateActivity.class, bundle);
            }
        });

    }

    @Override
    public void onSupermarket() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(SupermarketActivity.class);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the web view when the fragment's view is torn down, after the superclass has
        // run its own teardown.
        mBinding.homeWebView.destroy();
    }

    @Override
    public void onAlbumActivity(final long albumActId, final String albumActTitle) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                // The keys "albumActId" and "albumActTitle" are what AlbumsActActivity reads back;
                // albumActId is stored as a long.
                bundle.putLong("albumActId", albumActId);
                bundle.putString("albumActTitle", albumActTitle);
                startActivity(AlbumsActActivity.class, bundle);
            }
        });
    }

    @Override
    public void onChannel(final int channelId, final String channelTitle) {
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

    /**
     * Sends the same two long extras as onXiaoZiCategory, but opens CategoryActivity instead of
     * XiaoZiItemListActivity.
     */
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
                // The name is stored under the key "brandTitle", not "brandName"; the receiving
                // activity reads that key.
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
                startActivity(XiaoZiItemListActivity.class, bundle);
            }
        });
    }
}
