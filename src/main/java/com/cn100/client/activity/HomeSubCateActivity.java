/*
 * Shows the sub-category web page for one category and adds a native search box to the action bar.
 * onCreate builds the custom action bar, exposes a SortWebPresenter to the page as
 * "sortPresenter", and loads the sub_cats page for the "id" extra. Category and brand callbacks
 * from the page open CategoryActivity or BrandsActivity on the UI thread. A submitted search
 * stores the keyword and opens ItemListActivity filtered by this category.
 */
package com.cn100.client.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.jsinterface.SortWebPresenter;
import com.cn100.client.jsinterface.interfaces.ISortWebView;
import com.cn100.client.presenter.SearchRecordPresenter;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * Description: 首页子分类页面
 */
public class HomeSubCateActivity extends BaseActivity implements ISortWebView {
    private EditText searchView;

    private SearchRecordPresenter recordPresenter = new SearchRecordPresenter(this, null);

    private CustomizeRefreshWebView webView;
    private int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_sub_cate);

        initActionBar();

        webView = (CustomizeRefreshWebView) findViewById(R.id.home_sub_cate_web_view);
        webView.addJavascriptInterface(new SortWebPresenter(this), "sortPresenter");

        // A missing "id" extra gives 0, so the page then loads with cat=0.
        categoryId = getIntent().getIntExtra("id", 0);
        webView.loadUrl(Config.SERVER_IP + "/page?name=sub_cats&cat=" + categoryId);
    }

    @Override
    protected void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.activity_home_sub_cate_top);
            // The back arrow in the custom bar closes this screen.
            actionBar.getCustomView().findViewById(R.id.home_sub_cate_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            searchView = (EditText) actionBar.getCustomView().findViewById(R.id.home_sub_cate_search);
            searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only editor action 3 counts as a submit. It returns true even when the box
                    // is empty, so the event is consumed; any other action returns false and gets
                    // the default handling.
                    if (3 == actionId) {
                        String content = searchView.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            goToSearch();
                        }
                        return true;
                    }
                    return false;
                }
            });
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
            // Passed as a long to match the getLongExtra read in ItemListActivity. For categoryId
            // 5 and keyword "tea", the list page gets cat=5 and that keyword.
            bundle.putLong("categoryId", categoryId);
            bundle.putString("keyword", content);
            startActivity(ItemListActivity.class, bundle);
            searchView.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView created in onCreate.
        webView.destroy();
    }

    /**
     * Channel and XiaoZi category callbacks from the page are accepted but ignored on this screen.
     */
    @Override
    public void onChannel(int channelId, String channelTitle) {

    }

    @Override
    public void onCategory(final long categoryId, final long subCategoryId) {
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

    }
}
