/*
 * Wires one message-center row so that taps on its itemMessage view reach the listener, along with
 * the row's layout position. Content is not bound here; only the click path is set up.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn100.client.cn100.databinding.ItemMessageBinding;
import com.cn100.client.interfaces.OnClickListener;

/**
 * 消息中心的item
 */

public class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private ItemMessageBinding itemMessageBinding;
    private OnClickListener onClickListener;

    public MessageViewHolder(View itemView, OnClickListener onClickListener) {
        super(itemView);
        this.onClickListener = onClickListener;
        itemMessageBinding = DataBindingUtil.bind(itemView);
        // Only this child view is clickable, not the root itemView.
        itemMessageBinding.itemMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onClickListener.onItemClick(v,getLayoutPosition());
    }
}
