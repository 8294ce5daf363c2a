/*
 * Outcome of adding a shop to favourites, reported with message text.
 */
package com.cn100.client.model.listener;

public interface OnAddShopFavListener {
    void success(String msg);

    void failed(String msg);
}
