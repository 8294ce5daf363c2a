/*
 * Outcome of adding an item to favourites, reported with message text.
 */
package com.cn100.client.model.listener;

public interface OnAddItemFavListener {
    void success(String msg);

    void failed(String msg);
}
