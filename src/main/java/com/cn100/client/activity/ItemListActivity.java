/*
 * Shows a server-rendered item list filtered by the category, sub-category and keyword passed in
 * the launch extras, and lets the user search again from the action bar. onCreate builds the base
 * URL once and keeps it in url, ending with "&keyword=". Both the first load and later searches
 * only append an encoded keyword to it. The search icon and the keyboard search action both go
 * through goToSearch. The back key steps back through the web page history before leaving the
 * screen.
 */
package com.cn100.client.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.presenter.SearchRecordPresenter;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

/**
 * Description: 分类商品列表
 */
public class ItemListActivity extends BaseActivity implements View.OnClickListener {
    private EditText searchView;
    private ImageView searchIv;

    private SearchRecordPresenter recordPresenter = new SearchRecordPresenter(this, null);
    private CustomizeRefreshWebView webView;
    /**
     * Base page address without the keyword value; each load appends one encoded keyword to it.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);

        initActionBar();

        webView = (CustomizeRefreshWebView) findViewById(R.id.item_list_web_view);

        url = Config.SERVER_IP + "/page?name=item_list";
        //传过来的分类Id
        if (getIntent().hasExtra("categoryId")) {
            // Extras are read as longs, so callers must store them with putLong. For categoryId 12
            // and subCategoryId 34 the base becomes "...item_list&cat=12&sub_cat=34&keyword=".
            url += "&cat=" + getIntent().getLongExtra("categoryId", 0);
        }
        //传过来的子分类Id
        if (getIntent().hasExtra("subCategoryId")) {
            url += "&sub_cat=" + getIntent().getLongExtra("subCategoryId", 0);
        }
        //传过来的关键词
        url += "&keyword=";
        // The keyword is encoded with ApiUtil before being joined to the URL.
        String keyword = ApiUtil.encodeString(getIntent().getStringExtra("keyword"));
        webView.loadWebUrl(url + keyword);
    }

    @Override
    protected void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.title_category_bar);
            actionBar.getCustomView().findViewById(R.id.search_iv).setOnClickListener(this);
            actionBar.getCustomView().findViewById(R.id.category_back).setOnClickListener(this);
            searchView = (EditText) actionBar.getCustomView().findViewById(R.id.search_view);
            searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Action 3 is handled as a submit and consumed even when the box is empty;
                    // other actions fall through with false.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.category_back:
                finish();
                break;
            case R.id.search_iv:
                goToSearch();
                break;
        }
    }

    /**
     * 按输入的关键词重新加载商品列表
     */
    private void goToSearch() {
        String content = searchView.getText().toString();
        // An empty box leaves the current list as it is, but the keyboard is still hidden below.
        if (!TextUtils.isEmpty(content)) {
            recordPresenter.insertRecord(content);
            // Only the keyword changes, and the category filters in url stay. For example,
            // "...&cat=12&keyword=" gets the encoded "shoes" appended.
            webView.loadWebUrl(url + ApiUtil.encodeString(content));
        }
        hideSoftKeyboard(searchView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the web view has history, back returns to the previous page instead of closing the
        // activity.
        if (KeyEvent.KEYCODE_BACK == keyCode && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
