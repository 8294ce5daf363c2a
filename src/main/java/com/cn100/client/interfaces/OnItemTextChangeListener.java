/*
 * Mirrors the three android.text.TextWatcher callbacks, each with an extra position argument that
 * says which item's text changed.
 */
package com.cn100.client.interfaces;

import android.text.Editable;

public interface OnItemTextChangeListener {

    void beforeTextChanged(CharSequence s,int start,int count,int after,int position);

    void onTextChanged(CharSequence s, int start, int before, int count,int position);

    void afterTextChanged(Editable s,int position);
}
