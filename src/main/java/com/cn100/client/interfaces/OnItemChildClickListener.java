/*
 * Callback passing a clicked view, its position and an extra integer id.
 */
package com.cn100.client.interfaces;

import android.view.View;

public interface OnItemChildClickListener {
    void onClick(View view,int position,int id);
}
