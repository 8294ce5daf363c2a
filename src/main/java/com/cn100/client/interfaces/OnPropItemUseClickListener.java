/*
 * Callback passing the clicked view, its position and a long id.
 */
package com.cn100.client.interfaces;

import android.view.View;

public interface OnPropItemUseClickListener {
    void onPropItemUseClick(View v, int position, long id);
}
