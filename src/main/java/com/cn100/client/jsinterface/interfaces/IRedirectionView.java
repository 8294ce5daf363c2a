/*
 * Callbacks that open a URL requested by page script, with or without a title.
 */
package com.cn100.client.jsinterface.interfaces;

public interface IRedirectionView {
    void onRedirectionClick(String url, String title);

    void onRedirectionClick(String url);
}
