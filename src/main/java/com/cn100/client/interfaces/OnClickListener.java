/*
 * Callback receiving a clicked view together with its integer position.
 */
package com.cn100.client.interfaces;

import android.view.View;

public interface OnClickListener {
    void onItemClick(View view,int position);
}
