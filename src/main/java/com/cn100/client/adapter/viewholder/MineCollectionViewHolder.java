/*
 * Holds the binding for one saved-item row and sends taps on its checkbox and its item area to the
 * listener with the layout position. The binding is public, so the adapter fills the row's data
 * directly.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn100.client.cn100.databinding.ListItemMineCollectionBinding;
import com.cn100.client.interfaces.OnItemClickListener;

public class MineCollectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public ListItemMineCollectionBinding mBinding;
    private OnItemClickListener onItemClickListener;

    public MineCollectionViewHolder(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView);
        this.onItemClickListener = onItemClickListener;
        mBinding=DataBindingUtil.bind(itemView);
        mBinding.checkCb.setOnClickListener(this);
        // The checkbox and the item area share onClick; the listener tells them apart by the View.
        mBinding.collectionItem.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        onItemClickListener.onClick(v,getLayoutPosition());
    }
}
