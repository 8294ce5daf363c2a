/*
 * Links a web page to IBusinessWebView for picture upload and payment. The page calls addPicture
 * or toPay with the name of a JavaScript callback. That name is stored and the view is notified.
 * Later, native code calls uploadPicture or paySuccess, which runs the stored callback through
 * loadUrl. So addPicture must come before uploadPicture, and toPay before paySuccess, or the
 * stored name is still null and nothing runs.
 */
package com.cn100.client.jsinterface;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cn100.client.jsinterface.interfaces.IBusinessWebView;

public class BusinessPresenter {

    private String uploadMethod;

    private IBusinessWebView view;

    private String payMethod;

    public BusinessPresenter(IBusinessWebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void addPicture(String method) {
        this.uploadMethod = method;
        view.onAddPicture();
    }

    /**
     * The base64 text is wrapped in single quotes as the callback's only argument, e.g. a stored
     * name upload gives javascript:upload('<data>').
     */
    public void uploadPicture(WebView webView, String base64) {
        if (!isFunctionName(uploadMethod)) {
            return;
        }
        webView.loadUrl("javascript:" + uploadMethod + "('" + base64 + "')");
    }

    @JavascriptInterface
    public void toPay(String method, String order_sn, float order_amount) {
        this.payMethod = method;
        view.onToPay(order_sn, order_amount);
    }

    public void paySuccess(WebView webView) {
        if (!isFunctionName(payMethod)) {
            return;
        }
        webView.loadUrl("javascript:" + payMethod + "()");
    }

    /**
     * Accepts dotted identifiers such as app.onPay or _cb$1. Rejects null, empty text, a leading
     * digit, and any space, quote, parenthesis or doubled dot, because matches() requires the
     * whole string to fit.
     */
    private static boolean isFunctionName(String method) {
        return method != null
                && method.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

}
