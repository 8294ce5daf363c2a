package com.cn100.client.interfaces;

import android.view.View;

/**
 * Long-press callback for a row at the given position.
 */
public interface OnItemLongClickListener {
    /**
     * 长按
     * @param v
     * @param position
     */
    void onLongItemClick(View v,int position);
}
