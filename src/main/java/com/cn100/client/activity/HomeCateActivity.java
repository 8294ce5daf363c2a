/*
 * Shows one home-page category as a server-rendered web page and turns the page's JavaScript
 * callbacks into native screen changes. onCreate reads the category id and title from the launch
 * extras, puts the title in a custom action bar, registers this activity with four JavaScript
 * bridge presenters, and loads the shop_cats page for that id. The presenters call back into the
 * IXiaoZiWebView, ISortWebView, IAlbumWebView and IHomeWebView methods. Most of these post to the
 * UI thread and start the next activity with ids and titles packed in a Bundle.
 */
package com.cn100.client.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.jsinterface.AlbumWebPresenter;
import com.cn100.client.jsinterface.HomeWebViewPresenter;
import com.cn100.client.jsinterface.SortWebPresenter;
import com.cn100.client.jsinterface.XiaoZiWebPresenter;
import com.cn100.client.jsinterface.interfaces.IAlbumWebView;
import com.cn100.client.jsinterface.interfaces.IHomeWebView;
import com.cn100.client.jsinterface.interfaces.ISortWebView;
import com.cn100.client.jsinterface.interfaces.IXiaoZiWebView;
import com.cn100.client.presenter.SearchRecordPresenter;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * Description: 首页分类页面
 */
public class HomeCateActivity extends BaseActivity implements IXiaoZiWebView, ISortWebView, IAlbumWebView, IHomeWebView {
    private EditText searchView;
    /**
     * Category id taken from the "id" extra. It goes into the page URL and, widened to a long,
     * into the search extras.
     */
    private int shopCateId;

    /**
     * Stores each non-empty search keyword before the search screen opens.
     */
    private SearchRecordPresenter recordPresenter = new SearchRecordPresenter(this, null);
    private CustomizeRefreshWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_cate);
        Bundle bundle = getIntent().getExtras();

        // Without extras there is no id or title, so the screen closes at once. In that case
        // webView stays null, which onDestroy checks for.
        if (bundle == null) {
            finish();
        } else {
            String title = bundle.getString("title");
            initActionBar(title);

            webView = (CustomizeRefreshWebView) findViewById(R.id.home_cate_web_view);
            // Each presenter is exposed to page scripts under the quoted name, so the page must
            // call xiaoZiPresenter, sortPresenter, albumPresenter or homePresenter spelled exactly
            // as here.
            webView.addJavascriptInterface(new XiaoZiWebPresenter(this), "xiaoZiPresenter");
            webView.addJavascriptInterface(new SortWebPresenter(this), "sortPresenter");
            webView.addJavascriptInterface(new AlbumWebPresenter(this), "albumPresenter");
            webView.addJavascriptInterface(new HomeWebViewPresenter(this), "homePresenter");

            // Bundle.getInt returns 0 when "id" is missing, so the page is then requested with
            // id=0.
            shopCateId = bundle.getInt("id");
            // For id 7 the loaded address is Config.SERVER_IP followed by
            // "/page?name=shop_cats&id=7".
            webView.loadWebUrl(Config.SERVER_IP + "/page?name=shop_cats&id=" + shopCateId);
        }
    }

    /**
     * 加载子分类Action Bar
     *
     * @param title 分类标题
     */
    private void initActionBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.title_home_cate_top);
            // The title view exists only inside the custom layout set just above, so it can be
            // looked up only after setCustomView.
            TextView homeCateTitle = (TextView) actionBar.getCustomView().findViewById(R.id.home_cate_title);
            homeCateTitle.setText(title);
        }
    }

    /**
     * Handles the back, cart and category buttons. Cart and category reopen MainActivity with a
     * "position" extra of 2 or 1.
     */
    public void onShoesClick(View view) {
        switch (view.getId()) {
            case R.id.home_cate_back:
                //退出页面
                finish();
                break;
            case R.id.home_cate_cart:
                startActivity(MainActivity.class, "position", 2);
                break;
            case R.id.home_cate_category:
                startActivity(MainActivity.class, "position", 1);
                break;
        }
    }

    /**
     * 点击搜索按钮后跳转到搜索页面
     */
    private void goToSearch() {
        hideSoftKeyboard(searchView);
        String content = searchView.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            recordPresenter.insertRecord(content);
            Bundle bundle = new Bundle();
            // The int id is stored as a long because ItemListActivity reads "categoryId" with
            // getLongExtra.
            bundle.putLong("categoryId", shopCateId);
            bundle.putString("keyword", content);
            startActivity(ItemListActivity.class, bundle);
            // Clearing the field after launching means the box is empty when the user comes back
            // here.
            searchView.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * Channel clicks from the page are accepted but do nothing on this screen.
     */
    @Override
    public void onChannel(int channelId, String channelTitle) {

    }

    @Override
    public void onCategory(final long categoryId, final long subCategoryId) {
        // JavaScript interface methods are called on a WebView background thread, so the activity
        // start is posted to the UI thread.
        runOnUiThread(new Runnable() {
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
        runOnUiThread(new Runnable() {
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
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putLong("categoryId", categoryId);
                bundle.putLong("subCategoryId", subCategoryId);
                startActivity(XiaoZiItemListActivity.class, bundle);
            }
        });
    }

    @Override
    public void onAlbumActivity(final long albumActId, final String albumActTitle) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putLong("albumActId", albumActId);
                bundle.putString("albumActTitle", albumActTitle);
                startActivity(AlbumsActActivity.class, bundle);
            }
        });
    }

    @Override
    public void onSearch(final String keyword) {
        // Empty or null keywords are ignored; otherwise the XiaoZi item list opens with the
        // keyword as its "keyword" extra.
        if (!TextUtils.isEmpty(keyword)) {
            startActivity(XiaoZiItemListActivity.class, "keyword", keyword);
        }
    }

    @Override
    public void onTypeItemClick(final int id, final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("title", title);
                // Opens another instance of this same activity with the "id" and "title" keys that
                // onCreate reads, so category pages can nest.
                startActivity(HomeCateActivity.class, bundle);
            }
        });
    }

    @Override
    public void onSupermarket() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(SupermarketActivity.class);
            }
        });
    }
}
