/*
 * Shows a web-rendered item list that opens either from a search keyword or from a category pair,
 * and lets the user search again from the title bar. onCreate picks the start URL from the intent
 * extras and keeps the base URL in url. Later searches from goToSearch append a new keyword to
 * that same base. Each keyword is also saved as a search record. The back key steps back through
 * web history before it leaves the activity.
 */
package com.cn100.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.presenter.SearchRecordPresenter;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

public class XiaoZiItemListActivity extends BaseActivity {

    private CustomizeRefreshWebView webView;
    /**
     * Used here only to store searched keywords through insertRecord.
     */
    private SearchRecordPresenter recordPresenter = new SearchRecordPresenter(this, null);
    /**
     * Base page URL without the keyword parameter. When opened by category it already carries cat
     * and sub_cat, so a later search stays inside that category.
     */
    private String url;
    private EditText searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_zi_search);
        webView = (CustomizeRefreshWebView) findViewById(R.id.xiao_zi_search_web_view);
        // A keyword extra takes precedence. Otherwise categoryId and subCategoryId are read from
        // the extras, and a missing id reads as 0. For example, 4 and 12 give
        // ...&cat=4&sub_cat=12.
        if (getIntent().hasExtra("keyword")) {
            String keyword = getIntent().getStringExtra("keyword");
            recordPresenter.insertRecord(keyword);
            url = Config.SERVER_IP + "/page?name=life_item_list";
            webView.loadWebUrl(url + "&keyword=" + ApiUtil.encodeString(keyword));
        } else {
            Bundle bundle = getIntent().getExtras();
            long categoryId = bundle.getLong("categoryId");
            long subCategoryId = bundle.getLong("subCategoryId");
            url = Config.SERVER_IP + "/page?name=life_item_list&cat=" + categoryId + "&sub_cat=" + subCategoryId;
            webView.loadWebUrl(url);
            Log.e("==webView==", url);
        }
        searchView = (EditText) findViewById(R.id.title_search_view);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key; other actions fall
                // through to default handling.
                if (3 == actionId) {
                    goToSearch();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void onTitleClick(View view){
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.title_search_iv:
                goToSearch();
                break;
        }
    }

    private void goToSearch() {
        String content = searchView.getText().toString();
        // Empty text loads nothing and stores no record, but the keyboard is still hidden below.
        if (!TextUtils.isEmpty(content)) {
            recordPresenter.insertRecord(content);
            webView.loadWebUrl(url + "&keyword=" + ApiUtil.encodeString(content));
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
        // Back first walks the page history; only when there is none does the activity handle the
        // key and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
