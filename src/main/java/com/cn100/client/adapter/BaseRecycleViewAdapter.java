package com.cn100.client.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.cn100.client.adapter.viewholder.RecycleViewHolder;

import java.util.List;

/**
 * Holds the list and binds each row through RecycleViewHolder.Bind; subclasses only create the
 * holders.
 */
public abstract class BaseRecycleViewAdapter<M, VH extends RecycleViewHolder<M>> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<M> mData;

    public BaseRecycleViewAdapter(Context context, List<M> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setData(List<M> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.Bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
