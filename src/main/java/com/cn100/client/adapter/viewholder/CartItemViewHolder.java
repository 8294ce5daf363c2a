/*
 * View holder for one cart entry. Taps on the whole item, its checkbox, the add and subtract
 * buttons and the count field all go to one handler. That handler passes the tapped view and the
 * row's layout position to the listener.
 */
package com.cn100.client.adapter.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn100.client.cn100.databinding.CartListItemBinding;
import com.cn100.client.interfaces.OnItemClickListener;

public class CartItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public CartListItemBinding itemBinding;
    private OnItemClickListener onItemClickListener;
    public CartItemViewHolder(View itemView,OnItemClickListener onItemClickListener) {
        super(itemView);
        this.onItemClickListener=onItemClickListener;
        itemBinding= DataBindingUtil.bind(itemView);
        itemBinding.cartItem.setOnClickListener(this);
        itemBinding.cartItemCkb.setOnClickListener(this);
        itemBinding.addCount.setOnClickListener(this);
        itemBinding.subCount.setOnClickListener(this);
        itemBinding.currentCount.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Because all five controls share this call, the receiver has to compare v, for example by
        // its id, to know which one fired.
        onItemClickListener.onClick(v,getLayoutPosition());
    }
}
