/*
 * Shows the category page in a web view and routes the page's picks to native screens. A
 * SortWebPresenter, given this activity as its ISortWebView, is exposed to page scripts as
 * sortPresenter. Brand picks open BrandsActivity, and item-category picks open
 * XiaoZiItemListActivity. onChannel and onCategory do nothing here. The search box does not search
 * in place; it hands a non-empty keyword to XiaoZiItemListActivity.
 */
package com.cn100.client.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.jsinterface.SortWebPresenter;
import com.cn100.client.jsinterface.interfaces.ISortWebView;
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

public class XiaoZiSortActivity extends BaseActivity implements ISortWebView{

    private CustomizeRefreshWebView webView;
    private EditText searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag only exists from KitKat on, so older versions keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_xiao_zi_sort);
        webView = (CustomizeRefreshWebView) findViewById(R.id.xiao_zi_sort_web_view);
        // Registered before the page loads so the page's scripts can find sortPresenter from the
        // first load.
        webView.addJavascriptInterface(new SortWebPresenter(this), "sortPresenter");
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=life_cats&cat=1");
        findViewById(R.id.xiao_zi_sort_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchView = (EditText) findViewById(R.id.xiao_zi_sort_search);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH; any other editor action is left to default
                // handling.
                if (3 == actionId) {
                    goToSearch();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void goToSearch() {
        // The keyboard is hidden first, even when the box is empty.
        hideSoftKeyboard(searchView);
        String content = searchView.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            startActivity(XiaoZiItemListActivity.class, "keyword", content);
            // Clears the box so that coming back to this screen shows an empty search field.
            searchView.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public void onChannel(int site, String channel) {

    }

    @Override
    public void onCategory(long cat, long sub_cat) {

    }

    @Override
    public void onBrand(final long brandId, final String brandName) {
        // JavaScript interface calls arrive off the UI thread, so the activity start is posted to
        // the UI thread.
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
                // These keys match what XiaoZiItemListActivity reads when no keyword extra is
                // present.
                Bundle bundle = new Bundle();
                bundle.putLong("categoryId", categoryId);
                bundle.putLong("subCategoryId", subCategoryId);
                startActivity(XiaoZiItemListActivity.class, bundle);
            }
        });
    }
}
