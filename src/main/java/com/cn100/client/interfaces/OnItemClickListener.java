/*
 * Callback taking a clicked view and its integer position.
 */
package com.cn100.client.interfaces;

import android.view.View;

public interface OnItemClickListener {

    void onClick(View v,final int position);
}
