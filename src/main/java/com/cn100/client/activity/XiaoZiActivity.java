/*
 * Hosts the life index web page in a CustomizeRefreshWebView and exposes four JavaScript bridge
 * objects to it. Page scripts call those presenters, which call back into the view interfaces this
 * activity implements. The handlers that start screens wrap the work in runOnUiThread, since the
 * bridge may call them off the UI thread. A custom title bar offers location, more, cart and back
 * actions, and a location picked in LocActivity reloads the page.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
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
import com.cn100.client.util.Config;
import com.cn100.client.widget.CustomizeRefreshWebView;

public class XiaoZiActivity extends BaseActivity implements IXiaoZiWebView, ISortWebView, IAlbumWebView, IHomeWebView {

    private CustomizeRefreshWebView webView;
    /**
     * Links the startActivityForResult call for LocActivity to its result in onActivityResult.
     */
    private static final int LOCATION_REQUEST_CODE = 0x111;
    private TextView locationTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_xiaozi);

        initActionBar();

        webView = (CustomizeRefreshWebView) findViewById(R.id.xiaozi_web_view);
        // Each second argument is the global name page scripts use, such as xiaoZiPresenter. All
        // four presenters take this activity as their view. They are added before loadWebUrl so
        // the first page load can see them.
        webView.addJavascriptInterface(new XiaoZiWebPresenter(this), "xiaoZiPresenter");
        webView.addJavascriptInterface(new SortWebPresenter(this), "sortPresenter");
        webView.addJavascriptInterface(new AlbumWebPresenter(this), "albumPresenter");
        webView.addJavascriptInterface(new HomeWebViewPresenter(this), "homePresenter");
        // The id defaults to 1 when the extra is missing. For example, id 7 loads Config.SERVER_IP
        // + "/page?name=life_index&id=7".
        long id = getIntent().getLongExtra("id", 1L);
        webView.loadWebUrl((Config.SERVER_IP + "/page?name=life_index&id=" + id));
    }

    @Override
    protected void initActionBar() {
        // Replaces the base setup with a flat bar (elevation 0) that shows the custom
        // title_loc_bar layout.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.title_loc_bar);
        }
    }

    public void onTitleClick(View view) {
        // One intent serves both MainActivity cases, carrying "position" 1 for the more view or 2
        // for the cart.
        Intent intent = new Intent(XiaoZiActivity.this, MainActivity.class);
        switch (view.getId()) {
            case R.id.title_location:
                startActivityForResult(new Intent(XiaoZiActivity.this, LocActivity.class), LOCATION_REQUEST_CODE);
                break;
            case R.id.title_more_choose:
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.title_cart:
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.title_back:
                finish();
            default:
                break;
        }
    }

    @Override
    public void onSearch(String keyword) {
        // A null or empty keyword is ignored.
        if (!TextUtils.isEmpty(keyword)) {
            startActivity(XiaoZiItemListActivity.class, "keyword", keyword);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the location request is handled, and data is then read directly.
        if (requestCode == LOCATION_REQUEST_CODE && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            // An empty result changes nothing. Otherwise the page reloads, and the label is
            // updated only if it is set.
            if (!TextUtils.isEmpty(result)) {
                if (locationTV != null) {
                    locationTV.setText(result);
                }
                webView.reload();
            }
        }
    }

    @Override
    public void onChannel(int channelId, String channelTitle) {
    }

    @Override
    public void onCategory(long categoryId, long subCategoryId) {

    }

    @Override
    public void onBrand(long brandId, String brandName) {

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
    public void onTypeItemClick(final int id,final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle=new Bundle();
                bundle.putInt("id",id);
                bundle.putString("title", title);
                XiaoZiActivity.this.startActivity(HomeCateActivity.class,bundle);
            }
        });
    }

    @Override
    public void onSupermarket() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XiaoZiActivity.this.startActivity(SupermarketActivity.class);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView along with the activity.
        webView.destroy();
    }

}
