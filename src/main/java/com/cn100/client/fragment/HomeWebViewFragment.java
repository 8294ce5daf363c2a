/*
 * Hosts the shop's home pages in a WebView and turns page actions into native screens.
 * onCreateView builds a CustomizeWebView, exposes four presenter objects to its JavaScript under
 * fixed names, and loads the page picked by the "title" argument that newInstance stores; bind,
 * initAction and onLazyLoad do the same setup for the layout's homeWebView. The presenters receive
 * this fragment as their view, and each navigation handler switches to the UI thread before
 * starting an activity with a Bundle of ids and titles. packageGetWindow and UserCache.user are
 * shared by the coupon popup in isTips and the coupon and not-beginner callbacks.
 */
package com.cn100.client.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn100.client.activity.AlbumsActActivity;
import com.cn100.client.activity.BrandsActivity;
import com.cn100.client.activity.CategoryActivity;
import com.cn100.client.activity.ChannelActivity;
import com.cn100.client.activity.HomeCateActivity;
import com.cn100.client.activity.NewRedActivity;
import com.cn100.client.activity.SupermarketActivity;
import com.cn100.client.activity.UserLoginActivity;
import com.cn100.client.activity.WebActivity;
import com.cn100.client.activity.XiaoZiItemListActivity;
import com.cn100.client.base.BaseFragment;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.databinding.FragmentHomeBinding;
import com.cn100.client.jsinterface.AlbumWebPresenter;
import com.cn100.client.jsinterface.HomeWebViewPresenter;
import com.cn100.client.jsinterface.RedirectionPresenter;
import com.cn100.client.jsinterface.SortWebPresenter;
import com.cn100.client.jsinterface.interfaces.IAlbumWebView;
import com.cn100.client.jsinterface.interfaces.IHomeWebView;
import com.cn100.client.jsinterface.interfaces.IRedirectionView;
import com.cn100.client.jsinterface.interfaces.ISortWebView;
import com.cn100.client.presenter.SetNotBeginnerPresenter;
import com.cn100.client.util.Config;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.ICouponView;
import com.cn100.client.view.ISetNotBeginnerView;
import com.cn100.client.widget.CustomizeWebView;
import com.cn100.client.window.PackageGetWindow;
import com.cn100.client.window.RulesWindow;

/**
 * 首页的WebView  Fragemt
 */

public class HomeWebViewFragment extends BaseFragment implements IHomeWebView
        , IAlbumWebView, ISortWebView, ICouponView, IRedirectionView,ISetNotBeginnerView {

    /**
     * The index page address, the same one onCreateView loads for tab 0; onLazyLoad loads it into
     * the bound web view.
     */
    private static final String HOME_PAGE_URL = Config.SERVER_IP + "/page?name=index";
    private FragmentHomeBinding mBinding;
    /**
     * Tab index read from the "title" argument, 0 to 5, which selects the page onCreateView loads;
     * it stays 0 when no arguments are set.
     */
    private int mTitle = 0;
    /**
     * Created by isTips and read again by get_beginner_coupon_success and
     * get_beginner_coupon_failed, which dismiss it if it is still showing.
     */
    private PackageGetWindow packageGetWindow;
    private RulesWindow rulesWindow;
    /**
     * Its set_not_beginner request reports back through set_not_success or set_not_failed on this
     * fragment.
     */
    private SetNotBeginnerPresenter setNotBeginnerPresenter = new SetNotBeginnerPresenter(this);
    private CustomizeWebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getInt("title");
        }

        // The four addJavascriptInterface calls expose the presenters to page scripts as
        // homePresenter, albumPresenter, sortPresenter and redirectionPresenter; they are
        // registered before loadUrl so the first loaded page already has them.
        CustomizeWebView wv = mWebView = new CustomizeWebView(getActivity());
        //注入js到WWebView中
        wv.addJavascriptInterface(new HomeWebViewPresenter(this), "homePresenter");
        wv.addJavascriptInterface(new AlbumWebPresenter(this), "albumPresenter");
        wv.addJavascriptInterface(new SortWebPresenter(this), "sortPresenter");
        wv.addJavascriptInterface(new RedirectionPresenter(this), "redirectionPresenter");

        // Maps the tab index to a page: 0 is the index, 1 to 4 load shop_cats with ids 3, 2, 4 and
        // 5, and 5 loads life_index with id 1; for example newInstance(3) loads shop_cats&id=4,
        // and any other value leaves the view blank.
        switch (mTitle) {
            case 0:
                wv.loadUrl(Config.SERVER_IP + "/page?name=index");
                break;
            case 1:
                wv.loadUrl(Config.SERVER_IP + "/page?name=shop_cats&id=3");
                break;
            case 2:
                wv.loadUrl(Config.SERVER_IP + "/page?name=shop_cats&id=2");
                break;
            case 3:
                wv.loadUrl(Config.SERVER_IP + "/page?name=shop_cats&id=4");
                break;
            case 4:
                wv.loadUrl(Config.SERVER_IP + "/page?name=shop_cats&id=5");
                break;
            case 5:
                wv.loadUrl(Config.SERVER_IP + "/page?name=life_index&id=1");
                break;
        }

        // The WebView itself is returned as the fragment's root view; super is not called, so no
        // layout is inflated here.
        return wv;
    }

    @Override
    protected int getContentViewId() {
        return 0;
    }

    /**
     * Binds an already created content view to FragmentHomeBinding; initAction, onLazyLoad, both
     * popups and onDestroy read mBinding.homeWebView.
     */
    @Override
    protected void bind(View contentView) {
        mBinding = DataBindingUtil.bind(contentView);
    }

    @Override
    protected void initAction() {

        //注入js到WWebView中
        mBinding.homeWebView.addJavascriptInterface(new HomeWebViewPresenter(this), "homePresenter");
        mBinding.homeWebView.addJavascriptInterface(new AlbumWebPresenter(this), "albumPresenter");
        mBinding.homeWebView.addJavascriptInterface(new SortWebPresenter(this), "sortPresenter");
        mBinding.homeWebView.addJavascriptInterface(new RedirectionPresenter(this), "redirectionPresenter");

    }

    /**
     * Loads only the index page, whatever the tab index; the tab-specific URLs are chosen only in
     * onCreateView.
     */
    @Override
    protected void onLazyLoad() {

        mBinding.homeWebView.setLoadedRefreshEnable(false);
        mBinding.homeWebView.loadUrl(HOME_PAGE_URL);

    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    /**
     * Chooses a coupon popup by login state: a logged-out user sees it while
     * ModelCache.isShowCouponTips is true, after which the flag is cleared so it does not
     * reappear, and a logged-in beginner sees it while the server is asked to clear the beginner
     * flag.
     */
    private void isTips() {

        if (UserCache.user == null) {
            //用户没有登录
            if (ModelCache.isShowCouponTips) {
                packageGetWindow = new PackageGetWindow(getActivity());
                packageGetWindow.setClickBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked again at click time because the user may log in after
                        // the popup appears; a logged-out click shows a toast and opens the login
                        // screen without dismissing the popup.
                        if (UserCache.user != null) {
                            //登录领取新人红包
                            startActivity(new Intent(getContext(), NewRedActivity.class));
                        } else {
                            ToastKit.showShort(getContext(), "请先登录再进行操作！");
                            startActivity(new Intent(getContext(), UserLoginActivity.class));
                        }
                    }
                });
                packageGetWindow.setCloseBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        packageGetWindow.dismiss();
                    }
                });
                packageGetWindow.showAtLocation(mBinding.homeWebView, Gravity.CENTER, 0, 0);
                ModelCache.isShowCouponTips=false;
            }
        } else {
            //用户已经登陆
            if (UserCache.user.is_beginner()) {
                packageGetWindow = new PackageGetWindow(getActivity());
                packageGetWindow.setClickBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        packageGetWindow.dismiss();
                        startActivity(NewRedActivity.class);
                    }
                });
                packageGetWindow.setCloseBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        packageGetWindow.dismiss();
                    }
                });
                // The request is sent as soon as the popup shows; the cached user's flag is
                // cleared only in set_not_success, so a failed request leaves is_beginner true for
                // the next call.
                packageGetWindow.showAtLocation(mBinding.homeWebView, Gravity.CENTER, 0, 0);
                // 请求服务器标记为非新用户
                setNotBeginnerPresenter.set_not_beginner();
            }
        }
    }

    /**
     * Stores the tab index under "title" so onCreateView can read it back with getInt.
     */
    public static HomeWebViewFragment newInstance(int title) {
        Bundle args = new Bundle();
        args.putInt("title", title);

        HomeWebViewFragment fragment = new HomeWebViewFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * 接口实现 ------------------页面交互
     */
    @Override
    public void onTypeItemClick(final int id, final String title) {
        // Each page-event handler below wraps its work in runOnUiThread, so activities start on
        // the UI thread whatever thread calls in; getActivity() must be non-null at that moment.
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
    public void onAlbumActivity(final long albumActId, final String albumActTitle) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putLong("albumActId", albumActId);
                bundle.putString("albumActTitle", albumActTitle);
                startActivity(AlbumsActActivity.class, bundle);
            }
        });
    }

    /**
     * Destroys both the bound homeWebView and the WebView built in onCreateView, each behind a
     * null check because either may not exist.
     */
    @Override
    public void onDestroy() {
        super.onDestroyView();
        if (mBinding != null && mBinding.homeWebView != null) {
            mBinding.homeWebView.destroy();
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    /**
     * Bundle keys differ per handler: channelId and channelTitle here, brandId and brandTitle in
     * onBrand, and categoryId and subCategoryId in both category handlers.
     */
    @Override
    public void onChannel(final int mChannelId, final String title) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putInt("channelId", mChannelId);
                bundle.putString("channelTitle", title);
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

    /**
     * 接口实现---------------------下发领取红包
     */
    @Override
    public void coupons_success(UserCouponBean[] beans) {

    }

    @Override
    public void couons_failed(String msg) {

    }

    @Override
    public void after_reduc_success(double value) {

    }

    @Override
    public void after_reduc_failed(String msg) {

    }

    @Override
    public void coupons_by_lifec_success(UserCouponBean[] beans) {

    }

    @Override
    public void coupons_by_life_failed(String msg) {

    }

    /**
     * Clears the beginner flag on the calling thread, then on the UI thread closes the coupon
     * popup and shows the rules window; packageGetWindow must already exist, as isTips creates it.
     */
    @Override
    public void get_beginner_coupon_success() {

        UserCache.user.setIs_beginner(false);

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
                // Prefixing an empty string turns a null msg into the text "null" instead of
                // passing null.
                ToastKit.showShort(getContext(), "" + msg);
            }
        });
    }

    /**
     * The url and title keys match the extras WebActivity reads, where url is joined after
     * Config.SERVER_IP and a slash.
     */
    @Override
    public void onRedirectionClick(final String url, final String title) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", title);
                Log.e("==dev==", "title: " + title + "   url:" + url);
                startActivity(WebActivity.class, bundle);
            }
        });
    }

    /**
     * Without a title, WebActivity finds none in its extras and falls back to an empty screen
     * title.
     */
    @Override
    public void onRedirectionClick(final String url) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                Log.e("==dev==", "url:" + url);
                startActivity(WebActivity.class, bundle);
            }
        });
    }

    /**
     * Called on the server's confirmation of set_not_beginner; only the cached user changes, so
     * the next isTips call skips the popup.
     */
    @Override
    public void set_not_success() {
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
}
