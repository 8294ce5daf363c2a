/*
 * Adapter contract for sticky headers: it gives a header id for each position, creates and binds
 * header view holders, and reports the item count.
 */
package com.cn100.client.interfaces;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
