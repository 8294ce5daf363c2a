/*
 * Hosts the merchant sign-up web page and serves two kinds of request from it through a
 * BusinessPresenter registered as "businessPresenter". A picture request opens a photo picker; the
 * chosen or captured bitmap is Base64-encoded and handed back to the page. A pay request starts
 * RechargePayActivity with a PayBean. Both answers return through onActivityResult, which tells
 * them apart by request code and reports to the page through the same presenter and web view.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.PayBean;
import com.cn100.client.cn100.R;
import com.cn100.client.jsinterface.BusinessPresenter;
import com.cn100.client.jsinterface.interfaces.IBusinessWebView;
import com.cn100.client.util.Config;
import com.cn100.client.util.ImageUtil;
import com.cn100.client.util.ToastKit;
import com.cn100.client.widget.CustomizeWebView;
import com.cn100.client.window.PhotoPickerWindow;

import java.io.IOException;

/**
 * 商家入驻: the page asks for pictures and for the payment of its order; both answers go back to
 * the page through BusinessPresenter.
 */
public class BusinessActivity extends BaseActivity implements IBusinessWebView {
    /**
     * Request code for the pay screen; it only has to differ from the picker's codes, which share
     * onActivityResult.
     */
    private static final int PAY_REQUEST = 0x121;
    private CustomizeWebView webView;
    /**
     * Built when the field is initialised, with this activity as its view, so it exists before
     * onCreate registers it on the page.
     */
    private BusinessPresenter presenter = new BusinessPresenter(this);
    private PhotoPickerWindow photoPickerWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        initActionBar();

        webView = (CustomizeWebView) findViewById(R.id.business_web_view);
        webView.addJavascriptInterface(presenter, "businessPresenter");
        webView.loadWebUrl(Config.SERVER_IP + "/page?name=business");
    }

    @Override
    public void onAddPicture() {
        // Called on the page's bridge thread, as is onToPay.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The picker window is created on the first request and reused for every later
                // one.
                if (photoPickerWindow == null) {
                    photoPickerWindow = new PhotoPickerWindow(BusinessActivity.this);
                }
                photoPickerWindow.showAtLocation(webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    @Override
    public void onToPay(final String ordersn, final float amount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PayBean payBean = new PayBean();
                payBean.setOrderSN(ordersn);
                payBean.setItemName("商家入驻");
                payBean.setItemDescription("商家入驻");
                payBean.setPrice(amount);
                // Every field of the PayBean comes from the page's order number and amount, apart
                // from the fixed item name and description.
                payBean.setNeedToGoHome(false);
                Intent intent = new Intent(BusinessActivity.this, RechargePayActivity.class);
                intent.putExtra("pay", payBean);
                // The result comes back to onActivityResult under PAY_REQUEST.
                startActivityForResult(intent, PAY_REQUEST);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, a cancelled payment or a result with no data produces nothing, so
        // the page is never told about it.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        Bitmap bitmap = null;
        switch (requestCode) {
            case PAY_REQUEST:
                // A missing pay_success extra counts as false, so the page hears only of confirmed
                // payments.
                if (data.getBooleanExtra("pay_success", false)) {
                    presenter.paySuccess(webView);
                }
                // Returns here so the pay result never reaches the picture upload below.
                return;
            case PhotoPickerWindow.PHOTO_PICKED_WITH_DATA:
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                } catch (IOException e) {
                    // On a read failure the user sees the message and bitmap stays null, so
                    // nothing is uploaded.
                    ToastKit.showShort(this, e.getMessage());
                }
                break;
            case PhotoPickerWindow.CAMERA_WITH_DATA:
                bitmap = data.getParcelableExtra("data");
                break;
        }
        // A request code that is neither picker code leaves bitmap null and is ignored.
        if (bitmap != null) {
            presenter.uploadPicture(webView, ImageUtil.bitmapToBase64(bitmap));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
