/*
 * Lets page JavaScript report four kinds of selection: a channel, a category with subcategory, a
 * brand with source, and an xiaoZiCategory with child class. Each call goes unchanged to the
 * matching ISortWebView method on the bridge thread rather than the main thread, and the arguments
 * are not checked.
 */
package com.cn100.client.jsinterface;

import android.webkit.JavascriptInterface;

import com.cn100.client.jsinterface.interfaces.ISortWebView;

public class SortWebPresenter {

    private ISortWebView view;

    public SortWebPresenter(ISortWebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void channel(int channelId, String channelTitle) {
        view.onChannel(channelId, channelTitle);
    }

    @JavascriptInterface
    public void category(long categoryId, long subCategoryId) {
        view.onCategory(categoryId, subCategoryId);
    }

    @JavascriptInterface
    public void brand(long brandId, String source) {
        view.onBrand(brandId, source);
    }

    @JavascriptInterface
    public void xiaoZiCategory(long classId, long childClassId) {
        view.onXiaoZiCategory(classId, childClassId);
    }

}
