/*
 * Shows the registration agreement screen. On creation it binds the layout, titles the action bar
 * and asks a presenter for article 1. The presenter answers through toMainActivity, which renders
 * the article's HTML in the WebView, or through showFailedError, which shows a toast. initAction
 * sets a WebViewClient so that links tapped in the content open inside the same view.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.ArticleBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityUserAgreementBinding;
import com.cn100.client.presenter.GetArticlePresenter;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IGetArticleView;

public class UserAgreementActivity extends BaseActivity implements IGetArticleView {

    private ActivityUserAgreementBinding mUserAgreementBinding;
    private GetArticlePresenter mGetArticlePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserAgreementBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
        initActionBar(R.string.register_protocol);
        initData();
        initAction();
    }

    @Override
    protected void initData() {
        mGetArticlePresenter = new GetArticlePresenter(this);
        // Article id 1 is fixed here. The reply comes back later and asynchronously, through
        // toMainActivity or showFailedError.
        mGetArticlePresenter.get_article(1L);
    }

    @Override
    protected void initAction() {
        mUserAgreementBinding.webView.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing the link to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void toMainActivity(final ArticleBean article) {
        // Uses runOnUiThread because the presenter may call back from a worker thread, and the
        // WebView must be touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (article != null) {
                    // A null article leaves the view empty. With "about:blank" as the base URL,
                    // relative links in the HTML have no host to resolve against.
                    mUserAgreementBinding.webView.loadDataWithBaseURL("about:blank", article.getContent(), "text/html", "utf-8", null);
                }
            }
        });
    }

    @Override
    public void showFailedError(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null to the toast.
                ToastKit.showShort(getApplicationContext(), ""+msg);
            }
        });
    }
}
