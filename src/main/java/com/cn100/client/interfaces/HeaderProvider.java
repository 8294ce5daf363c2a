/*
 * Supplies a header view for a RecyclerView position and supports invalidation.
 */
package com.cn100.client.interfaces;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface HeaderProvider {
    View getHeader(RecyclerView parent, int position);

    void invalidate();
}
